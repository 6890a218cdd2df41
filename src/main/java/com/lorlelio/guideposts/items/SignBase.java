/*
 * Places guidepost signs and fills them with travel hints: a compass heading, the way to a
 * structure, the nearest different biomes, or the nearest recorded block of a watched type. Using
 * the item either places a new standing or wall guidepost, or rewrites a guidepost already
 * standing in front of the clicked face. When rewriting, the colour of the old sign's first line
 * tells which of the four modes it showed, and the new text moves on from there. Every mode builds
 * one comma-separated string, and each part becomes one sign line. Structure lookups run the
 * locate command with this item as the command sender, and the reply is parsed into instance
 * fields that the caller reads as soon as the command returns.
 */
package com.lorlelio.guideposts.items;

import com.lorlelio.guideposts.Main;
import com.lorlelio.guideposts.blocks.StandingGuidePostBase;
import com.lorlelio.guideposts.init.ModBlocks;
import com.lorlelio.guideposts.init.ModItems;
import com.lorlelio.guideposts.util.IHasModel;
import com.lorlelio.guideposts.util.Reference;
import com.lorlelio.guideposts.world.ModWorldSavedData;

import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.block.Block;
import net.minecraft.block.BlockWallSign;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.command.ICommandManager;
import net.minecraft.command.ICommandSender;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemSign;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntitySign;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.village.Village;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;

import org.lwjgl.input.Keyboard;

public class SignBase extends ItemSign implements IHasModel, ICommandSender 
{

	
	/**
	 * Number of biome hits appended during the current biome search; AddFoundAtBlock increments
	 * it.
	 */
	private int FoundCounter;
	/**
	 * One flag per probe direction (0 straight, 1 left, 2 right), so each direction reports only
	 * its first different biome; the array is recreated for every biome search.
	 */
	boolean[] FoundBiome;
	
	/**
	 * World and server of the current locate command, handed back to the command system through
	 * the sender methods at the end of the class.
	 */
	private World theWorld;
	private MinecraftServer theServer;
	/**
	 * Set by the command reply handler; it is cleared before each locate, and an empty value after
	 * the command means nothing was found.
	 */
	private String locatedWhat;
	private int locatedX, locatedY, locatedZ;
	
	/**
	 * Structure names, used both as the locate command argument and, followed by a colon, as a
	 * sign's first line. That line is matched on the next click to continue with the following
	 * entry.
	 */
	private static final String[] cStructures        = {
		"Village", "EndCity", "Fortress", "Mansion",
		"Mineshaft", "Monument", "Stronghold", "Temple" };
	/**
	 * Indexed by rotation in sixteenths of a turn clockwise from north (0 north, 4 east, 8 south,
	 * 12 west), the same scheme AdvancePosition uses; even entries are translation keys.
	 */
	private static final String[] cRotationTexts = {
			"string.north", "^",    "string.northeast","v",
	        "string.east",  "^",    "string.southeast","v",
	        "string.south", "^",    "string.southwest","v",
	        "string.west",  "^",    "string.northwest","v" };
	/**
	 * Arrow that points toward north for a sign with the given rotation, e.g. rotation 4 (east)
	 * gives "<<", because north lies to the left; diagonal rotations get no arrow.
	 */
	private static final String[] cNorthTexts    = {
			"^^",   "^^",   "",     "<<",
			"<<",   "<<",   "",     "vv",
			"vv",   "vv",   "",     ">>",
			">>",   ">>",   "",     "^^" };
	private static final String[] cSouthTexts    = {
		  	"vv",   "vv",   "",     ">>",
		  	">>",   ">>",   "",     "^^",
		  	"^^",   "^^",   "",     "<<",
		  	"<<",   "<<",   "",     "vv" };
	private static final String[] cWestTexts     = {
		  	"<<",   "<<",   "",     "vv",
			"vv",   "vv",   "",     ">>",
			">>",   ">>",   "",     "^^",
			"^^",   "^^",   "",     "<<" };
	private static final String[] cEastTexts     = {
			">>",   ">>",   "",     "^^",
			"^^",   "^^",   "",     "<<",
			"<<",   "<<",   "",     "vv",
			"vv",   "vv",   "",     ">>" };
	
	/**
	 * Modes are 0 compass, 1 structure, 2 biome and 3 watched block; mode arithmetic wraps with
	 * this count.
	 */
	private static final int csignModeCount = 4;

	
	public SignBase(String name) 
	{
		this.func_77655_b(name);
		this.setRegistryName(name);
		
		func_77637_a(CreativeTabs.field_78031_c);
		
		// Adds itself to the mod's item list, so constructing it more than once registers more
		// than one item.
		ModItems.ITEMS.add(this);	
	}


	@Override
	public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		
		try 
		{
			// This reads the local keyboard, so only for the player at this client; a dedicated server
			// has no keyboard. Holding Ctrl restarts the mode cycle at compass and structures.
			boolean isCtrl = player != null && FMLCommonHandler.instance().getSide().isClient() && player.func_70005_c_().equals(Minecraft.func_71410_x().func_110432_I().func_111285_a()) && (Keyboard.isKeyDown(Keyboard.KEY_RCONTROL) || Keyboard.isKeyDown(Keyboard.KEY_LCONTROL));
			
			// The clicked block decides whether the sign goes on its face or replaces it.
			IBlockState iblockstate = worldIn.func_180495_p(pos);
			boolean replaceable = iblockstate.func_177230_c().func_176200_f(worldIn, pos);
			
			// Accepts any face except the bottom of a solid or replaceable block; a replaceable
			// block only counts when its top is clicked.
			if (facing != EnumFacing.DOWN && (iblockstate.func_185904_a().func_76220_a() || replaceable) && (!replaceable || facing == EnumFacing.UP)) 
			{
				BlockPos origpos = pos;
				// From here on pos is the cell next to the clicked face, where the sign will
				// stand.
				pos = pos.func_177972_a(facing);
				
				if (player == null) 
				{
					// without a player, don't place into another chunk that isn't available
					if ((pos.func_177958_n() >> 4 != origpos.func_177958_n() >> 4 || pos.func_177952_p() >> 4 != origpos.func_177952_p() >> 4) && !worldIn.func_190526_b(pos.func_177958_n() >> 4, pos.func_177952_p() >> 4))
					{ return EnumActionResult.FAIL; }
				}
				
				ItemStack itemstack = null;
				if (player!=null) {
					itemstack = player.func_184586_b(hand);
				} else {
					// Without a player a wall guidepost stack stands in for the held item in the
					// permission and data checks below.
					itemstack = new ItemStack(ModBlocks.WALL_GUIDEPOST);
				}
				// Retrieve what's at this block right now...
				IBlockState existingBlockState = worldIn.func_180495_p(pos);
				
				Block existingBlock = existingBlockState.func_177230_c();
				
				int existingmeta = 0;
				if (existingBlock != null) {
					existingmeta = existingBlock.func_176201_c(existingBlockState);
				}
				
				if (existingBlock != null && existingBlock != Blocks.field_150350_a) 
				{
					// some block is here..
				}
				
				if (existingBlock==ModBlocks.WALL_GUIDEPOST) 
				{
					// existing block="wall guidepost" - keep the facing stored in its metadata
					facing = EnumFacing.func_82600_a(existingmeta);
				}
				
				// A guidepost already in the target cell is rewritten in place instead of placing
				// a second one; such a rewrite does not use up an item.
				boolean updatingSign = ( existingBlock == ModBlocks.STANDING_GUIDEPOST || existingBlock==ModBlocks.WALL_GUIDEPOST);
				
				if (updatingSign && player==null) 
				{
					return EnumActionResult.FAIL;
				}
				
				// With a player this fails when the player may not edit the cell, or when it is a
				// new sign that a standing guidepost could not occupy. Without a player, the only
				// way through is a replaceable target cell.
				if (player != null && !player.func_175151_a(pos, facing, itemstack) || !updatingSign && (player==null || !ModBlocks.STANDING_GUIDEPOST.func_176196_c(worldIn, pos))) 
				{
					if (player != null || !worldIn.func_180495_p(pos).func_177230_c().func_176200_f(worldIn, pos)) 
					{ 
						return EnumActionResult.FAIL; 
					}
				} 
				
				// The client only reports success; the server places the block and writes the
				// text.
				if (worldIn.field_72995_K) 
				{
					return EnumActionResult.SUCCESS; 
				} 
				
				// replaceable is only true when facing is UP, so stepping down returns to the replaceable
				// block that was clicked. The sign is placed into it instead of above it.
				pos = (replaceable ? pos.func_177977_b() : pos);
				int PrevSignMode;
				// The stored mode is the one before the wanted one, since initializeSignText
				// usually advances it first. Ctrl gives 0, so structures come first; a random 3
				// leads to compass.
				if (isCtrl) {
					PrevSignMode = 0;
				} else {
					PrevSignMode = ThreadLocalRandom.current().nextInt(0, csignModeCount);
				}
				
				String oldText="";
				if (updatingSign) 
				{
					TileEntity oldtileentity = worldIn.func_175625_s(pos); 
					// Only the first line is kept; the structure and block modes match it to
					// continue their lists.
					oldText = ((TileEntitySign)oldtileentity).field_145915_a[0].func_150260_c();
					TextFormatting oldColor = ((TileEntitySign)oldtileentity).field_145915_a[0].func_150256_b().func_150215_a();
					if (isCtrl) {
						PrevSignMode = 0;
					} else {
						PrevSignMode = getSignModeFromColor(oldColor);
					}
					// The old guidepost is cleared only after its text and colour were read. Flag
					// 11 notifies neighbours and clients; 18, used without a player, sends to
					// clients without neighbour updates.
					worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), player == null ? 18 : 11);
				}
				
				int theRotation=0;
				if (facing == EnumFacing.UP) 
				{
					if (player!=null) {
						// Turns the player's yaw into sixteenths facing back toward the player.
						// For example, yaw 0 gives (180 * 16 / 360) + 0.5 = 8.5, which floors to
						// 8.
						theRotation= (MathHelper.func_76128_c((player.field_70177_z + 180.0F) * 16.0F / 360.0F + 0.5D) & 15);
					} else {
						theRotation=ThreadLocalRandom.current().nextInt(0, 16);
					}
					// Clearing the lowest bit keeps rotations even, which the text tables and
					// AdvancePosition expect, e.g. 5 becomes 4.
					theRotation&= 0xFE;
					worldIn.func_180501_a(pos, ModBlocks.STANDING_GUIDEPOST.func_176223_P().func_177226_a(StandingGuidePostBase.field_176413_a, theRotation), player == null ? 18 : 11);
				} 
				else 
				{
					worldIn.func_180501_a(pos, ModBlocks.WALL_GUIDEPOST.func_176223_P().func_177226_a(BlockWallSign.field_176412_a, facing), player == null ? 18 : 11);
					theRotation = getRotationFromFacing(facing);
				}
				TileEntity tileentity = worldIn.func_175625_s(pos);
				// Generated text is skipped when the stack's own block entity data was applied to
				// the sign.
				if (tileentity instanceof TileEntitySign && !ItemBlock.func_179224_a(worldIn, player, pos, itemstack)) 
				{
					initializeSignText(worldIn, pos, theRotation, tileentity, PrevSignMode, oldText, player != null);
				}
				
				if (player != null) {
					if (player instanceof EntityPlayerMP) {
						CriteriaTriggers.field_193137_x.func_193173_a((EntityPlayerMP) player, pos, itemstack);
					}
					// Creative players and rewrites of an existing guidepost keep the item.
					if (!updatingSign && !player.func_184812_l_()) {
						itemstack.func_190918_g(1);
					}
				}
				return EnumActionResult.SUCCESS;
			} 
			else 
			{
				return EnumActionResult.FAIL;
			}
		} catch (Exception e) {
			// Any failure is printed and the use reports FAIL.
			System.out.println("guideposts.signBase.onItemUse: "+e.toString() );
		}
		return EnumActionResult.FAIL;
	}

	
	/**
	 * Reverses the line-one colours that FindSomethingInteresting sets: purple for structure, dark
	 * red for biome and blue for blocks. Any other colour, including black, means compass.
	 */
	private int getSignModeFromColor(TextFormatting color) 
	{
		if (color == TextFormatting.DARK_PURPLE) 
		{
			return 1;
		} 
		else if (color == TextFormatting.DARK_RED) 
		{
			return 2;
		} 
		else if (color == TextFormatting.BLUE) 
		{
			return 3;
		} 
		else 
		{
			return 0;
		}
	}


	/**
	 * Gives a wall sign the opposite rotation of its facing, e.g. NORTH gives 8, which
	 * cRotationTexts names south. Up and down fall through to 0.
	 */
	private int getRotationFromFacing(EnumFacing facing)
	{
		int theRotation=0;
		
		switch (facing) 
		{
		case NORTH:
			theRotation=8;
			break;
		case SOUTH:
			theRotation=0;
			break;
		case WEST:
			theRotation=4;
			break;
		case EAST:
			theRotation=12;
			break;
		default:
			break;
		}
		return theRotation;
	}

	
	/**
	 * Tries modes one after another until one yields text, for at most 20 attempts, then splits
	 * the text at commas onto the four sign lines with their colours.
	 */
	private void initializeSignText(World worldIn, BlockPos pos, int theRotation, TileEntity tileentity, int PrevSignMode, String oldText, boolean canUseCommands)
	{
		int SignMode=PrevSignMode;
		String LTxt ="";
		
		TextFormatting[] colors = {TextFormatting.BLACK, TextFormatting.BLACK, TextFormatting.BLACK, TextFormatting.BLACK };
		TextFormatting oldlineonecolor = ((TileEntitySign)tileentity).field_145915_a[0].func_150256_b().func_150215_a();
		int counter=0;
		int JustTestedSignMode=-1;
		while (LTxt.length()==0 && counter<20) 
		{
			counter++;
			// A block sign being rewritten stays in mode 3 for its first attempt so the next
			// watched block type is shown; the check on the mode just tried lets the loop move on
			// after that.
			if (SignMode==3 && JustTestedSignMode!= SignMode && oldText.length()>0) {
				// keep the oldText...
			} else {
				SignMode++;
				SignMode %= csignModeCount;
			}
			LTxt = FindSomethingInteresting(worldIn, pos, theRotation, SignMode, oldText, colors, oldlineonecolor, canUseCommands);
			JustTestedSignMode=SignMode;
		}
		// Reached only when all 20 attempts gave empty text; the commas split it into three lines.
		if (LTxt.length()==0) {
			LTxt="This guidepost,intentionally,left blank";
		}
		for (int line=0;  LTxt.length() > 0 && line < 4; line++) 
		{
			int Lp = LTxt.indexOf(',');
			String LSubTxt ="";
			// Only a comma after at least one character splits; text starting with a comma goes
			// whole onto the line. Parts beyond the fourth line are dropped.
			if (Lp > 0) { 
				LSubTxt = LTxt.substring(0, Lp);
				LTxt = LTxt.substring(Lp + 1);
			} else {
				LSubTxt = LTxt;
				LTxt = "";
			}
			((TileEntitySign)tileentity).field_145915_a[line].func_150258_a(LSubTxt);
			((TileEntitySign)tileentity).field_145915_a[line].func_150256_b().func_150238_a(colors[line]);
		}
	}

	
	/**
	 * Builds the comma-separated text for one mode and sets the line colours in the shared colors
	 * array. An empty result tells initializeSignText to try the next mode.
	 */
	private String FindSomethingInteresting(World worldIn, BlockPos pos, int theRotation, int SignMode, String oldText, TextFormatting[] colors, TextFormatting oldlineonecolor, boolean canUseCommands)
	{
		
		String Result = "";
		
		// SignMode=0: Compass // SignMode=1: Structure
		// SignMode=3: SpecialBlockType // SignMode=2: Biome
		if (SignMode==0) 
		{
			colors[0]=TextFormatting.BLACK;
			if (Result.length()>0) { Result= Result + ","; }
	    	// With even rotations this is the translated compass name, e.g. rotation 12 gives the
	    	// text for string.west.
	    	Result = Result + I18n.func_74837_a(cRotationTexts[theRotation])  ;
	    	if (Result=="^") {
	    		Result = I18n.func_74837_a( cRotationTexts[theRotation-1]);
	    	} else if (Result=="v") {
	    		Result = I18n.func_74837_a( cRotationTexts[(theRotation+1)%16]);
	    	}
			return Result; 
		} 
		else if (SignMode==1) 
		{
	    	// shows one structure, the next click moves on to the next structure type
			int structidx=-1; // -1: start with the village
			// The old first line picks where to continue: the village line resumes after index 0,
			// a matching structure resumes after that one, and anything else starts at the
			// village.
			if (!oldText.equals(I18n.func_74837_a( "string.nextvillage")+":")) 
			{
				for (int i=0; i<cStructures.length; i++)
				{
					if (oldText.equals(cStructures[i]+":")) {
						structidx=i;
						break;
					}
				}
			} else {
				structidx=0;
			}
	    	while (true)
	    	{
	    		structidx++;
	    		// Past the last structure the result stays empty, so the caller moves on to the
	    		// next mode.
	    		if (structidx>=cStructures.length) {
	    			break;
	    		}
				Village Lville=null;
				if (structidx==0) {
					// Index 0 first asks the world's village list, with a radius of 10000, around
					// the sign.
					Lville = worldIn.field_72982_D.func_176056_a(pos, 10000);
				}
				int foundX=0;
				int foundZ=0;
				boolean ok=false;
				if (Lville != null) 
				{
					BlockPos villageCenter = Lville.func_180608_a();
					foundX = villageCenter.func_177958_n();
					foundZ = villageCenter.func_177952_p();
					ok=true;
				} 
				else if (canUseCommands && locateStructure(worldIn, cStructures[structidx] )) 
				{
					foundX = locatedX;
					foundZ = locatedZ;
					ok=true;
				}
				if (ok) 
				{
					int deltaX = foundX - pos.func_177958_n();
					int deltaZ = foundZ - pos.func_177952_p();
					
					colors[0]=TextFormatting.DARK_PURPLE;
					if (structidx==0) 
					{
						// The village text fills all four lines: heading, two distance lines and
						// the Ctrl hint.
						Result = I18n.func_74837_a("string.nextvillage")+":,"+ getDirections( deltaX, deltaZ, theRotation)+",Ctrl-click:more";
				    } 
					else 
					{
						Result = cStructures[structidx]+":,"+ getDirections( deltaX, deltaZ, theRotation);
					}
				}
				if (Result.length()>0) {
					break;
				}
	    	}
	    	return Result ;
		} 
		else if (SignMode==3) // special Block on each sign...
		{
			colors[0]=TextFormatting.BLUE;
			Result ="" ;
			int idx=-1; // index into the watched blocks, -1: not chosen yet
			
			// positions recorded for each watched block type in this world
			ModWorldSavedData myWorldData = ModWorldSavedData.get(worldIn);
			// One position list per watched block type, indexed like Reference.watchedBlocks;
			// stale entries removed below are removed from this saved list.
			List<List<BlockPos>> LbO = myWorldData.blockOccurrences;
			if (LbO==null) 
			{
				SignMode++;
				SignMode %= csignModeCount;
				return "";
			}
			
			int maxidx  = LbO.size(); 
			if (oldText.length()>0) 
			{
				// continue with the block type after the one shown before
				idx=0;
				for (int sidx=0; sidx<Reference.watchedBlocks.length; sidx++)
				{
					String aName = getWatchedBlockName(sidx);
					if (oldText.equals(aName)) {
						idx=sidx+1;
						// Running past the last type ends block mode for this sign, and the caller
						// moves on.
						if (idx>=maxidx) {
							// no further block type left
							return "";
						}
						break;
					}
				}
			}
			if (idx==-1) {
				// A fresh sign starts at a random watched type.
				idx=ThreadLocalRandom.current().nextInt(0, Reference.watchedBlocks.length);
			}

			// After a rewrite, or after one wrap to index 0, reaching the end of the lists stops
			// the search, so it wraps at most once.
			boolean stopatmaxidx = oldText.length()>0; 
			while (true) 
			{
				// skip block types without any recorded position
				if (LbO.get(idx).isEmpty()) 
				{
					idx++;
					if (idx>=maxidx) { 
						if (stopatmaxidx) {
							SignMode++;
							SignMode %= csignModeCount;
							return "";
						}
						idx=0; 
						stopatmaxidx=true; 
					}
					continue;
				}

				List<BlockPos> aOne = LbO.get(idx) ;
				int amount = aOne.size();

				// find the closest block pos that is still the correct block
				if (amount>0)
				{
					int closestidx = -1;
					double closestdistance=1000000000.1;

					// Set which block we want to find
					Block testingBlock = Reference.watchedBlocks[idx];

					// Try to find a block in the found list, and check that it still exists! 
					for (int l=0; l<amount; l++) 
					{
						BlockPos onePos = aOne.get(l);
						// Straight-line distance from the sign to the recorded position.
						double thisdistance = onePos.func_185332_f(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
						if (thisdistance < closestdistance) {
							// only when closer, look up the block in the world, that's 'expensive'
							IBlockState nowState = worldIn.func_180495_p(onePos);
							Block nowBlock = nowState.func_177230_c();
							if (nowBlock==testingBlock) {
								closestdistance=thisdistance;
								closestidx=l;
							} else {
								// block no longer exists... remove it from the saved list
								aOne.remove(l);
								amount--;
								l--;
							}
						}
					}
					if (closestidx>=0) 
					{
						BlockPos whichPos = aOne.get(closestidx);
						int deltaX = whichPos.func_177958_n() - pos.func_177958_n();
						int deltaY = whichPos.func_177956_o() - pos.func_177956_o();
						int deltaZ = whichPos.func_177952_p() - pos.func_177952_p();
						// Gives the name line and two direction lines; a fourth line is added only
						// when the block is above or below the sign.
						Result = Result + getWatchedBlockName(idx) +","+ getDirections( deltaX, deltaZ, theRotation);
						if (deltaY<0) 
						{
							Result = Result + "," + (-deltaY) + I18n.func_74837_a( "string.unit") + " " + I18n.func_74837_a("string.down");
						}
						else if (deltaY>0) 
						{
							Result = Result + "," + (deltaY) + I18n.func_74837_a( "string.unit") + " " + I18n.func_74837_a("string.up");
						}
					} else {
						Result = "";
					}
				} else {
					Result = "";
				}
				if (Result!="") 
				{
					return Result;
				}
			}
		} 
		else if (SignMode==2) // Biome
		{
	    	// look for a different biome straight ahead, to the left and to the right
			Biome LBiomeHere =  worldIn.func_180494_b(pos);
			colors[0]=TextFormatting.DARK_RED;
			colors[1]=TextFormatting.DARK_BLUE;
			colors[2]=TextFormatting.DARK_BLUE;
			colors[3]=TextFormatting.DARK_BLUE;
			
			// The first line names the biome at the sign, read from the biome's private name field
			// through reflection.
			Result = ObfuscationReflectionHelper.getPrivateValue(Biome.class, LBiomeHere, "field_185412_a");
			
			
			int Steps=1;
			// Rotations with bit 1 set are diagonals (2, 6, 10, 14), where each block step spans
			// about 1.41 blocks of distance.
			double StepFactor = (theRotation & 0x2)==0x2 ? 1.41 : 1.0; // diagonal steps cover a longer distance
			// Adding 12 sixteenths turns three quarters of a turn, i.e. left; adding 4 turns
			// right.
			int leftDirection=(theRotation+12)%16;
			int rightDirection=(theRotation+4)%16;
			
			FoundBiome = new boolean[3]; // 0: straight along, 1: to left, 2: to right...
			BlockPos newposstraight = AdvancePosition(pos, theRotation, Steps);
			BlockPos newposleft = AdvancePosition(pos, leftDirection, Steps);
			BlockPos newposright = AdvancePosition(pos, rightDirection, Steps);
			// advance up to 500 steps in each direction
			FoundCounter=0;
			for (int i=0; i<500; i++) 
		    {
				// In each step the probes report in the order straight, left, right, so nearer
				// biomes come first in the list. A diagonal step 10 is reported as (int)(10 *
				// 1.41) = 14.
				Result = AddFoundAtBlock(newposstraight, worldIn, LBiomeHere, (int)  (Steps*StepFactor), Result, "^", 0);
				Result = AddFoundAtBlock(newposleft, worldIn, LBiomeHere, (int)  (Steps*StepFactor), Result, "<", 1);
				Result = AddFoundAtBlock(newposright, worldIn, LBiomeHere, (int)  (Steps*StepFactor), Result, ">", 2);
				
				
				if (FoundCounter>=4)
				{
					break;
				}
				
				newposstraight = AdvancePosition(newposstraight, theRotation, 1);
				newposleft     = AdvancePosition(newposleft, leftDirection, 1);
				newposright    = AdvancePosition(newposright, rightDirection, 1);				
				Steps++;
			}
			return Result;
		} 
		else 
		{
			return "Error, SignMode="+SignMode;
		}
	}

	
	/**
	 * Returns true only when the reply handler parsed a location; locatedX and locatedZ then hold
	 * it.
	 */
	private boolean locateStructure(World worldIn, String structName) 
	{
		// Structures are located with the world's own server.
		MinecraftServer server = worldIn.func_73046_m(); 
		if (server==null) {
			return false;
		}
		// The command system asks the sender for its world and server, so both must be set before
		// the command runs.
		theServer = server;
		theWorld = worldIn;
		
		ICommandManager cmgr = server.func_71187_D();
		if (cmgr==null) {
			return false;
		}
		// run '/locate' with this item as sender; the answer arrives in func_145747_a
		locatedWhat = "";
		cmgr.func_71556_a(this, "locate "+structName);
		// Depends on the reply arriving during the command call, before this check.
		if (locatedWhat.length()==0) {
			return false;
		}
		return true;
	}
	
	
	private String getWatchedBlockName(int sidx) 
	{
		// A name that comes back as the untranslated bed key is translated here.
		String Result = Reference.watchedBlocks[sidx].func_149732_F();
		if (Result.equals("tile.bed.name")) 
		{
			Result=I18n.func_74837_a( "tile.bed.name");
		}
		return Result;
	}

	
	/**
	 * Returns two lines, north/south then west/east, each with the metre count, compass word and
	 * an arrow relative to the sign. Zero counts as north or west, e.g. deltaZ 0 gives "0m" with
	 * the north text.
	 */
	private String getDirections(int deltaX, int deltaZ, int theRotation) 
	{
		String Result;
		String descX="";
		String descZ="";

		// giving the direction north = z negative...
		if (deltaZ <= 0) 
		{
			descZ = (-deltaZ) + "m " + I18n.func_74837_a("string.dirnorth") + "  " +                		cNorthTexts[theRotation];
		} 
		else if (deltaZ > 0) 
		{
			descZ = (deltaZ) + "m " + I18n.func_74837_a("string.dirsouth") + "  " +                		cSouthTexts[theRotation];
		}
		
		// giving the direction west = x negative
		if (deltaX <= 0) 
		{
			descX = (-deltaX) + "m " + I18n.func_74837_a("string.dirwest") + "  " +                    cWestTexts[theRotation];
		} 
		else if (deltaX > 0) 
		{
			descX = (deltaX) + "m " + I18n.func_74837_a("string.direast") + "  " +                    cEastTexts[theRotation];
		}
		Result = descZ + ","+ descX;
		return Result;
	}

	
	/**
	 * Appends the first different biome seen in one probe direction, shortened to fit: the longer
	 * the name plus the step digits, the shorter the form.
	 */
	private String AddFoundAtBlock(BlockPos newpos, World worldIn, Biome BiomeHere, int Steps, String result, String direction, int FoundTypeIdx) 
	{
		String LFound ="";
		// A direction that already found a biome is not looked up again.
		if (!FoundBiome[FoundTypeIdx]) 
		{
			Biome LotherBiome = worldIn.func_180494_b(newpos);
			if (LotherBiome != BiomeHere)
			{
				LFound = ObfuscationReflectionHelper.getPrivateValue(Biome.class, LotherBiome, "field_185412_a");
				FoundBiome[FoundTypeIdx]=true;
			}
		} 
		if (LFound.length()>0) 
		{
			if (result.length()>0) { result = result + ","; }
			// a little 'beautification'
			LFound = LFound.replace( "Sunflower" , "Sunfl." );
			if (LFound=="Sunflower Forest") {
				LFound = "Sunfl.For.";
			} else if (LFound == "Flower Forest") {
				LFound = "Flow.Forest";
			} else if (LFound == "Mushroom Island") {
				LFound = "MushrIsld.";
			}
			String LSteps ="" + Steps;
			int Llen = LSteps.length() + LFound.length();
			String predir="";
			// The left arrow goes in front of the name instead of after it.
			if (direction=="<") 
			{
				if (Llen<=11) { 
					predir = "< ";
				} else {
					predir = "<";
				}
				direction="";
			}
			
			// the directions are a bit ugly on the signs...
			if (direction.length()>0) {
				if (Llen<=11) 
				{
					direction = " "+direction; // allow it one space away for aesthetics
				}
			}
			
			// Example: "Desert" at 25 steps has length 8, giving "Desert: 25m ^" straight ahead or
			// "< Desert: 25m" to the left. At length 13 the "m" is dropped, at 14 the colon, and
			// above 14 the count.
			if (Llen<=10) 
			{
				result = result + predir + LFound + ": " + Steps + "m" + direction;
			} 
			else if (Llen<=12) 
			{
				result = result + predir + LFound + ":" + Steps + "m" + direction;
			} 
			else if (Llen<=13) 
			{
				result = result + predir + LFound + ":" + Steps + direction;
			} 
			else if (Llen<=14) 
			{
				result = result + predir + LFound + Steps + direction;
			} 
			else 
			{
				result = result +predir + LFound + direction;
			}
			FoundCounter++;
		}
		return result;
	}

	
	/**
	 * Moves exactly one block whatever the count argument, e.g. rotation 2 (northeast) adds 1 to x
	 * and subtracts 1 from z.
	 */
	private BlockPos AdvancePosition(BlockPos pos, int theRotation, int i) 
	{
		// one block along the given even rotation; other rotations don't move
		switch (theRotation) 
		{
			case 0:
				return pos.func_177982_a(0, 0, -1);
			case 2:
				return pos.func_177982_a(1, 0, -1);
			case 4:
				return pos.func_177982_a(1, 0, 0);
			case 6:
				return pos.func_177982_a(1, 0, 1);
			case 8:
				return pos.func_177982_a(0, 0, 1);
			case 10:
				return pos.func_177982_a(-1, 0, 1);           
			case 12:
				return pos.func_177982_a(-1, 0, 0);           
			case 14:
				return pos.func_177982_a(-1, 0, -1);           
			default:
				return pos;

		}
	}

	
	@Override
	public void registerModels() 
	{
		// Registers the inventory model for metadata 0.
		Main.proxy.registerItemRenderer(this, 0, "inventory");
	}

	
	@Override
	public String func_70005_c_() {
		// Sender name used for the locate commands that this item runs.
		return "Guidepost";
	}

	
	@Override
	public boolean func_70003_b(int permLevel, String commandName) {
		// Answers true for every permission level and command, so the locate command runs for this
		// sender.
		return true;
	}

	
	@Override
	public World func_130014_f_() {
		return theWorld;
	}

	
	@Override
	public MinecraftServer func_184102_h() {
		return theServer;
	}

	
	@Override
	public boolean func_174792_t_() {
		return true;
	}

	
	@Override
	public void func_145747_a(ITextComponent component) {
		try 
		{
			String cmdres = component.func_150260_c();
			System.out.println("Command Result is: "+cmdres);
			String[] splitRes = cmdres.split(" ");
			if (splitRes.length==6 && splitRes[0].equals("Located") && splitRes[2].equals("at")) {
				locatedWhat= splitRes[1];
				locatedX = Integer.parseInt(splitRes[3]);
				if (splitRes[4].equals("(y?)")) {
					locatedY=256;
				} else {
					locatedY = Integer.parseInt(splitRes[4]);
				}
				locatedZ = Integer.parseInt(splitRes[5]);
			} else {
				locatedWhat ="";
			}
		} catch (Exception e) {
			// not a readable 'Located X at x y z' answer
			locatedWhat ="";
		}
	}

	
}
