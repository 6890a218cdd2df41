/*
 * Generates chunks of hand-built terrain and checks the guideposts placed and the positions the
 * saved data records, including reading that data back from a compound. Chunk x,z covers
 * x*16..x*16+15 on each axis. blockOccurrences keeps one position list per entry of
 * Reference.watchedBlocks, so watchedIndex picks a list by block.
 */
package com.lorlelio.guideposts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lorlelio.guideposts.init.ModBlocks;
import com.lorlelio.guideposts.util.Reference;
import com.lorlelio.guideposts.world.ModWorldSavedData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.block.BlockWallSign;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntitySign;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.junit.Before;
import org.junit.Test;

/**
 * The world generator and the saved data it records into.
 */
public class WorldGenerationTest 
{
	
	@Before
	public void newWorld()
	{
		Game.newWorld();
	}
	
	/** "x y z facing" of each guidepost in the chunk column, checking that walls hold them and text is written. */
	private static List<String> signs(int chunkX, int chunkZ)
	{
		World world = net.minecraft.client.main.Main.world;
		List<String> found = new ArrayList<String>();
		// x and z reach one block past each side, e.g. 15..32 for chunk 1, so signs placed just
		// outside the chunk are found too.
		for (int x = chunkX * 16 - 1; x <= chunkX * 16 + 16; x++)
			for (int y = 0; y < 256; y++)
				for (int z = chunkZ * 16 - 1; z <= chunkZ * 16 + 16; z++)
				{
					BlockPos pos = new BlockPos(x, y, z);
					IBlockState state = world.func_180495_p(pos);
					if (state.func_177230_c() == ModBlocks.WALL_GUIDEPOST)
					{
						EnumFacing facing = state.func_177229_b(BlockWallSign.field_176412_a);
						// The block one step against the sign's facing is the one it hangs on and
						// must be solid.
						assertTrue(pos + " " + facing, world.func_180495_p(pos.func_177967_a(facing, -1)).func_185904_a().func_76220_a());
						found.add(pos + " " + facing.name().toLowerCase());
					}
					else if (state.func_177230_c() == ModBlocks.STANDING_GUIDEPOST)
					{
						found.add(pos + " up");
					}
					else continue;
					assertFalse(((TileEntitySign) world.func_175625_s(pos)).field_145915_a[0].func_150260_c().isEmpty());
				}
		return found;
	}
	
	private static int watchedIndex(Object block)
	{
		return Arrays.asList(Reference.watchedBlocks).indexOf(block);
	}
	
	@Test
	public void generationRecordsWatchedBlocksAndPlacesCaveAndOpenAirSigns()
	{
		// Chunk 1,0 is stone up to y 62 under grass at y 63, with a cave at y 20..40 and a chest
		// buried under it at 21 10 5. A stone mound sits at y 64..66 on the chunk's west half.
		Game.run("fill 16 1 0 31 62 15 stone", "fill 18 20 2 29 40 13 air", "fill 21 10 5 21 10 5 chest", "fill 16 63 0 31 63 15 grass",
				"fill 16 64 0 23 66 15 stone", "gen 1 0");
		List<String> signs = signs(1, 0);
		// One wall sign at y 20..39, inside the cave, and one sign at y 64..99, above ground.
		assertTrue(signs.toString(), signs.stream().anyMatch(s -> s.matches("\\d+ ([2-3]\\d) \\d+ (north|south|west|east)")));
		assertTrue(signs.toString(), signs.stream().anyMatch(s -> s.matches("\\d+ (6[4-9]|[7-9]\\d) \\d+ \\w+")));
		ModWorldSavedData data = ModWorldSavedData.get(net.minecraft.client.main.Main.world);
		assertEquals(Arrays.asList(new BlockPos(21, 10, 5)), data.blockOccurrences.get(watchedIndex(Blocks.field_150486_ae)));
		assertTrue(data.isChunkKnown(1, 0));
	}
	
	@Test
	public void wallsGetSignsOnTheirAirSideAndIntoANeighbourOnlyWhenItIsGenerated()
	{
		// Chunk 1,2 holds a cave between a wall at x 16 (air on its east only) and one at x 31 (air on its west only);
		// chunk 0,2 has air at x 14..15, beyond the wall at x 16.
		String[] terrain = {"fill 0 1 32 31 62 47 stone", "fill 14 20 32 15 40 47 air", "fill 17 20 32 30 40 47 air"};
		Game.run(terrain);
		Game.run("gen 1 2");
		String signs = signs(1, 2).toString();
		// No sign stands at x 15 while chunk 0,2 is not generated. "[15 " catches x 15 as the
		// first list entry and ", 15 " as any later one.
		assertTrue(signs, signs.contains("east") && signs.contains("west") && !signs.contains("[15 ") && !signs.contains(", 15 "));
		Game.newWorld();
		Game.run(terrain);
		Game.run("gen 0 2", "gen 1 2");
		// With chunk 0,2 generated first, a west-facing sign at x 15 rests on the x 16 wall.
		assertTrue(signs(1, 2).stream().anyMatch(s -> s.matches("15 \\d+ \\d+ west")));
	}
	
	@Test
	public void recordedPositionsAreSavedAndReadBackOnReload()
	{
		// Reload prints the save and unloads the per-world data, so the chest found afterwards is
		// read back from what was saved. The sign sits 20 south, 20 east and 4 above it.
		String out = Game.run("fill -5 60 -5 5 63 5 stone", "fill 20 60 20 20 60 20 chest", "gen 1 1", "reload", "give tcguideposts:guidepost 8",
				"key ctrl down", "use 0 63 0 up", "key ctrl up", "use 0 63 0 up", "look 0 64 0");
		assertTrue(out, out.contains("saved tcguideposts_MainData\n"));
		assertTrue(out, out.contains("line 1 [blue] Chest\nline 2 [black] 20m south  ^^\nline 3 [black] 20m east  <<\nline 4 [black] 4m down\n"));
	}
	
	@Test
	public void loadSkipsPositionsWithoutKnownChunksAndArraysOfDifferentLength()
	{
		// Keys are an axis prefix plus the text func_149739_a gives for the block. The furnace's
		// oz array has two entries, against one in ox and oy.
		String chest = Blocks.field_150486_ae.func_149739_a(), furnace = Blocks.field_150460_al.func_149739_a();
		NBTTagCompound nbt = new NBTTagCompound();
		for (String axis : new String[] {"ox", "oy", "oz"})
		{
			nbt.func_74783_a(axis + chest, new int[] {7});
			nbt.func_74783_a(axis + furnace, axis.equals("oz") ? new int[] {1, 2} : new int[] {1});
		}
		ModWorldSavedData data = new ModWorldSavedData("test");
		data.func_76184_a(nbt);
		// With no known-chunk arrays yet, the chest position is not loaded.
		assertTrue(data.blockOccurrences.get(watchedIndex(Blocks.field_150486_ae)).isEmpty());
		nbt.func_74783_a("knownchunkx", new int[] {3});
		nbt.func_74783_a("knownchunkz", new int[] {4, 5});
		data.func_76184_a(nbt);
		// Known-chunk arrays of lengths 1 and 2 give no known chunk, and still no positions.
		assertTrue(data.knownChunks.isEmpty() && data.blockOccurrences.get(watchedIndex(Blocks.field_150486_ae)).isEmpty());
		nbt.func_74783_a("knownchunkz", new int[] {4});
		data.func_76184_a(nbt);
		assertTrue(data.isChunkKnown(3, 4));
		// Matching known-chunk arrays let the chest's 7 7 7 through. The furnace's arrays of
		// lengths 1, 1 and 2 still give nothing.
		assertEquals(Arrays.asList(new BlockPos(7, 7, 7)), data.blockOccurrences.get(watchedIndex(Blocks.field_150486_ae)));
		assertTrue(data.blockOccurrences.get(watchedIndex(Blocks.field_150460_al)).isEmpty());
	}

}
