/*
 * Drives the mod through typed commands and checks the printed lines as substrings of what
 * Game.run captured. Every test starts on a floor whose top is y 63, so using "0 63 0 up" puts a
 * sign at 0 64 0. A Ctrl placement starts with a structure sign, or a biome sign when no structure
 * is found. Each later use rewrites the sign in the order structure (dark_purple), biome
 * (dark_red), watched block (blue), compass (black), skipping a mode that finds nothing.
 */
package com.lorlelio.guideposts;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lorlelio.guideposts.init.ModItems;
import com.lorlelio.guideposts.proxy.ClientProxy;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;

import org.junit.Before;
import org.junit.Test;

/**
 * The guidepost item, its blocks and the ruby block, driven through the stand-in game's commands.
 */
public class GuidepostTest 
{
	
	@Before
	public void newWorld()
	{
		Game.newWorld();
		// The stone runs from y 50 to 63 over x and z -20..20, which is ground under every spot
		// the tests use. The 16 items let a test see the count drop to 15.
		Game.run("fill -20 50 -20 20 63 20 stone", "give tcguideposts:guidepost 16");
	}
	
	private static void assertHas(String out, String expected)
	{
		assertTrue(out, out.contains(expected));
	}
	
	@Test
	public void loadingRegistersBlocksItemsModelsAndReadsTheLanguage()
	{
		for (String line : new String[] {"registered block tcguideposts:standing_guidepost", "registered block tcguideposts:wall_guidepost",
				"registered block tcguideposts:ruby_block", "registered item tcguideposts:guidepost tab decorations",
				"registered item tcguideposts:ruby_block tab buildingBlocks", "model tcguideposts:guidepost#inventory",
				"model tcguideposts:ruby_block#inventory"})
		{
			// The trailing newline makes each entry match a whole printed line, not the start of a
			// longer one.
			assertHas(Game.LOADING, line + "\n");
		}
		assertFalse(Game.LOADING, Game.LOADING.contains("missing model"));
		assertTrue(Main.instance != null && Main.proxy instanceof ClientProxy);
		// Loaded with --lang de_de; the texts come from en_us.lang as there is no German file.
		assertTrue(Main.isGerman);
		// With no village, the Ctrl placement gives a biome sign. The plain use finds no watched
		// block and writes the compass: at yaw 0, floor(180*16/360+0.5) = 8, and rotation 8 reads
		// South.
		assertHas(Game.run("key ctrl down", "use 0 63 0 up", "key ctrl up", "use 0 63 0 up", "look 0 64 0"), "line 1 [black] South");
	}
	
	@Test
	public void placingOnTheGroundUsesOneItemAndTurnsTowardThePlayer()
	{
		// floor((30+180)*16/360+0.5) = 9, bit 0 cleared: 8
		String out = Game.run("yaw 30", "use 0 63 0 up", "look 0 64 0");
		// These three lines must come one after another: the result, the stack down from 16 to 15,
		// then the trigger at the new sign.
		assertHas(out, "result SUCCESS\nhand tcguideposts:guidepost x15\ntrigger placed_block 0 64 0\n");
		assertHas(out, "block tcguideposts:standing_guidepost rotation=8 ");
		assertFalse(out, out.contains("line 1 [none]"));
		// In creative the count stays at 15. Yaw -90 gives floor(90*16/360+0.5) = 4, which the
		// next look checks.
		assertHas(Game.run("gamemode creative", "yaw -90", "use 2 63 2 up", "look 2 64 2"), "hand tcguideposts:guidepost x15\n");
		assertHas(Game.run("look 2 64 2"), "rotation=4 ");
	}
	
	@Test
	public void placingOnAWallFacesItAndReadsForItsRotation()
	{
		Game.run("fill 0 64 0 0 64 0 stone");
		String[][] faces = {{"north", "0 64 -1", "South"}, {"south", "0 64 1", "North"}, {"west", "-1 64 0", "East"}, {"east", "1 64 0", "West"}};
		for (String[] face : faces)
		{
			// Ctrl: structures (none), then biome; the rewrite: watched block (none), then compass.
			String out = Game.run("key ctrl down", "use 0 64 0 " + face[0], "look " + face[1], "key ctrl up", "use 0 64 0 " + face[0], "look " + face[1]);
			// The sign goes on the neighbour the face points to and is read from that side. A
			// north-facing sign at z -1 is read looking south, so its compass says South.
			assertHas(out, "block tcguideposts:wall_guidepost facing=" + face[0] + " ");
			assertHas(out, "line 1 [dark_red] Plains");
			assertHas(out, "line 1 [black] " + face[2]);
		}
	}
	
	@Test
	public void structureSignShowsTheNearestVillageThenWhatLocateFinds()
	{
		// The village lies 40 north and 100 east of 0 64 0. A reader of a rotation 8 sign faces
		// south, so north is behind (vv) and east is on the left (<<).
		String out = Game.run("village 100 64 -40", "structure Mansion 30 30", "key ctrl down", "use 0 63 0 up", "look 0 64 0");
		assertHas(out, "line 1 [dark_purple] Next village:\nline 2 [black] 40m north  vv\nline 3 [black] 100m east  <<\nline 4 [black] Ctrl-click:more\n");
		// Ctrl moves on to the next structure type; EndCity and Fortress answer "Unable to locate".
		out = Game.run("use 0 63 0 up", "look 0 64 0");
		// Still 15, because rewriting an existing sign uses no item.
		assertHas(out, "hand tcguideposts:guidepost x15\n");
		// The Mansion at 30 30 is straight ahead to the south (^^) and on the left to the east
		// (<<).
		assertHas(out, "line 1 [dark_purple] Mansion:\nline 2 [black] 30m south  ^^\nline 3 [black] 30m east  <<\n");
	}
	
	@Test
	public void biomeSignNamesTheOtherBiomesAheadLeftAndRight()
	{
		// Rotation 8: the reader faces south; left is east, right is west.
		String out = Game.run("biome -100 10 100 100 Desert", "biome 5 -100 100 9 Sunflower Plains", "biome -100 -100 -12 9 Mushroom Island",
				"key ctrl down", "use 0 63 0 up", "look 0 64 0");
		// Desert starts 10 blocks ahead at z 10, Sunflower Plains 5 to the left at x 5, and
		// Mushroom Island 12 to the right at x -12. The two long names appear shortened.
		assertHas(out, "line 1 [dark_red] Plains\nline 2 [dark_blue] <Sunfl. Plains5\nline 3 [dark_blue] Desert: 10m ^\nline 4 [dark_blue] MushrIsld.:12m>\n");
		// Rotation 6 is diagonal: 10 steps show as 14 m.
		assertHas(Game.run("yaw -45", "use 0 63 0 up", "look 0 64 0"), "Desert: 14m >");
	}
	
	@Test
	public void rewritingCyclesTheModesByTheFirstLineColour()
	{
		// The village gives the Ctrl placement its structure sign. The chest sits in chunk 1,1 (x
		// and z 16..31), which gen records for the watched-block mode.
		Game.run("village 10 64 10", "fill 16 60 16 16 60 16 chest", "gen 1 1", "key ctrl down", "use 0 63 0 up", "key ctrl up");
		String[] expected = {"[dark_red] Plains", "[blue] Chest", "[black] South", "[dark_purple] Next village:"};
		for (String line : expected)
		{
			String out = Game.run("use 0 63 0 up", "look 0 64 0");
			assertHas(out, "hand tcguideposts:guidepost x15\n");
			assertHas(out, "line 1 " + line + "\n");
		}
		// Another player (on a LAN game) rewrites the biome sign while Ctrl is held here: not their key.
		Game.run("use 0 63 0 up", "key ctrl down");
		EntityPlayerMP remote = new EntityPlayerMP();
		remote.name = "Remote";
		remote.mainHand = new ItemStack(ModItems.GUIDEPOST, 1);
		ModItems.GUIDEPOST.func_180614_a(remote, net.minecraft.client.main.Main.world, new BlockPos(0, 63, 0), EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 0.5F, 0.5F);
		// Chest is what a plain rewrite of the biome sign gives, so the Ctrl held here did not
		// count for the remote player.
		assertHas(Game.run("look 0 64 0"), "line 1 [blue] Chest\n");
	}
	
	@Test
	public void watchedBlockSignSkipsAGoneBlockAndMovesOnToTheNextType()
	{
		// Chests at 4 60 4 (chunk 0,0) and 20 60 20 (chunk 1,1) and obsidian at 30 60 30 are
		// recorded when generated. The first chest is then replaced by stone.
		Game.run("fill 4 60 4 4 60 4 chest", "fill 20 60 20 20 60 20 chest", "fill 30 60 30 30 60 30 obsidian", "gen 0 0", "gen 1 1", "fill 4 60 4 4 60 4 stone");
		String out = "";
		// The first watched type is drawn at random: retry until it is the chest.
		for (int i = 0; i < 30 && !out.contains("[blue] Chest"); i++)
		{
			// The first round places the sign and later rounds rewrite the same spot. After at
			// most 30 rounds the assertion below shows the last output.
			out = Game.run("key ctrl down", "use 0 63 0 up", "key ctrl up", "use 0 63 0 up", "look 0 64 0");
		}
		// The chest is 20 south, 20 east and 4 down (y 64 to 60), and the recorded chest at 4 60
		// 4, now stone, is passed over.
		assertHas(out, "line 1 [blue] Chest\nline 2 [black] 20m south  ^^\nline 3 [black] 20m east  <<\nline 4 [black] 4m down\n");
		assertHas(Game.run("use 0 63 0 up", "look 0 64 0"), "line 1 [blue] Obsidian\nline 2 [black] 30m south  ^^\n");
	}
	
	@Test
	public void rightClickingAWallGuidepostRewritesItEvenWithAnEmptyHand()
	{
		// The Ctrl placement on the stone's north face puts a biome sign at 0 64 -1. Giving 0
		// empties the hand before the sign itself is used.
		String out = Game.run("fill 0 64 0 0 64 0 stone", "key ctrl down", "use 0 64 0 north", "key ctrl up", "give tcguideposts:guidepost 0",
				"use 0 64 -1 north", "look 0 64 -1");
		assertHas(out, "result activated\nhand empty\n");
		assertHas(out, "line 1 [black] South");
	}
	
	@Test
	public void guidepostsDropAndPickTheGuidepostItem()
	{
		String out = Game.run("fill 0 64 0 0 64 0 stone", "use 0 64 0 north", "use 2 63 2 up", "pick 0 64 -1", "pick 2 64 2", "break 0 64 -1", "break 2 64 2");
		assertHas(out, "pick tcguideposts:guidepost\n> pick 2 64 2\npick tcguideposts:guidepost\n");
		assertHas(out, "drops tcguideposts:guidepost\n> break 2 64 2\ndrops tcguideposts:guidepost\n");
	}
	
	@Test
	public void rubyBlockIsPlacedAndDropsItself()
	{
		String out = Game.run("give tcguideposts:ruby_block 1", "use 0 63 0 up", "look 0 64 0", "break 0 64 0");
		assertHas(out, "result SUCCESS\nhand empty\n");
		assertHas(out, "block tcguideposts:ruby_block hardness 4.2 resistance 30000.0 light 12 sound metal tool pickaxe level 2\n");
		assertHas(out, "drops tcguideposts:ruby_block\n");
	}

}
