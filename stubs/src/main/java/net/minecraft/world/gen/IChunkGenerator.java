// Stand-in for Minecraft's net.minecraft.world.gen.IChunkGenerator.
package net.minecraft.world.gen;

public interface IChunkGenerator {}
