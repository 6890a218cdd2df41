// Stand-in for Minecraft's net.minecraft.command.ICommandManager.
package net.minecraft.command;

public interface ICommandManager
{
  int func_71556_a(ICommandSender sender, String rawCommand);
}
