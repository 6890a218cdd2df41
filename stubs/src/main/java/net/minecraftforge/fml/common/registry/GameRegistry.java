// Stand-in for Forge's net.minecraftforge.fml.common.registry.GameRegistry: the world generators.
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.fml.common.IWorldGenerator;

public class GameRegistry
{
  private static final Map<IWorldGenerator, Integer> weights = new HashMap<>();
  private static final List<IWorldGenerator> generators = new ArrayList<>();

  public static void registerWorldGenerator(IWorldGenerator generator, int weight)
  {
    weights.put(generator, weight);
    generators.add(generator);
    generators.sort(Comparator.comparing(weights::get));
  }

  /** Runs every generator, lightest first, on the chunk with a Random from the world seed and chunk. */
  public static void generateWorld(int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator,
      IChunkProvider chunkProvider)
  {
    for (IWorldGenerator generator : generators)
    {
      // Seeds from Objects.hash of the world seed and chunk coordinates, so its numbers differ
      // from Forge's chunk seeds.
      Random random = new Random(Objects.hash(world.func_72905_C(), chunkX, chunkZ));
      generator.generate(random, chunkX, chunkZ, world, chunkGenerator, chunkProvider);
    }
  }
}
