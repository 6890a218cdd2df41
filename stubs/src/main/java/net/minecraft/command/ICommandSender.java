// Stand-in for Minecraft's net.minecraft.command.ICommandSender: who runs a command.
package net.minecraft.command;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public interface ICommandSender
{
  String func_70005_c_();

  boolean func_70003_b(int permLevel, String commandName);

  World func_130014_f_();

  MinecraftServer func_184102_h();

  default BlockPos getPosition() { return BlockPos.ORIGIN; }

  default boolean func_174792_t_() { return true; }

  default void func_145747_a(ITextComponent component) {}
}
