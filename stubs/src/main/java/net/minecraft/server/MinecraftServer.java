// Stand-in for Minecraft's net.minecraft.server.MinecraftServer: its command manager knows /locate.
package net.minecraft.server;

import net.minecraft.command.ICommandManager;
import net.minecraft.command.ICommandSender;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;

public class MinecraftServer
{
  /**
   * Only locate is handled, unlike Minecraft's command manager.
   */
  public ICommandManager func_71187_D() { return this::executeCommand; }

  /** Runs 'locate NAME' as the game does; any other command is unknown. Returns 1 on success. */
  private int executeCommand(ICommandSender sender, String command)
  {
    // No leading slash is stripped, unlike Minecraft, so '/locate' is unknown here.
    String[] args = command.split(" ");
    if (!args[0].equals("locate"))
    {
      return fail(sender, "Unknown command. Try /help for a list of commands");
    }
    if (!sender.func_70003_b(2, "locate"))
    {
      return fail(sender, "You do not have permission to use this command");
    }
    if (args.length != 2)
    {
      return fail(sender, "Usage: /locate <Stronghold|Monument|Mansion|Village|Mineshaft|Temple|EndCity|Fortress>");
    }
    BlockPos found = sender.func_130014_f_().func_190528_a(args[1], sender.getPosition(), false);
    if (found == null)
    {
      return fail(sender, "Unable to locate any " + args[1] + " feature");
    }
    if (sender.func_174792_t_())
    {
      sender.func_145747_a(new TextComponentString(String.format("Located %s at %s (y?) %s", args[1], found.func_177958_n(), found.func_177952_p())));
    }
    return 1;
  }

  private static int fail(ICommandSender sender, String message)
  {
    TextComponentString text = new TextComponentString(message);
    text.func_150256_b().func_150238_a(TextFormatting.RED);
    sender.func_145747_a(text);
    return 0;
  }
}
