// Stand-in for Minecraft's net.minecraft.entity.player.EntityPlayerMP: the player on the server.
package net.minecraft.entity.player;

public class EntityPlayerMP extends EntityPlayer {}
