/*
 * Runs for each generated chunk: first it scans the chunk for watched blocks and records their
 * positions in the world's saved data, then it drops random sample points in a cave band below sea
 * level and an open-air band above it. Each sample goes to generateCore, which walks up or down
 * (and underground also sideways) to a sign-holding block with air beside it, then uses the
 * guidepost item to place a sign. Both placement loops stop at a target ratio of signs to chunks,
 * after ten rounds, or after about three milliseconds.
 */
package com.lorlelio.guideposts.world;

import com.lorlelio.guideposts.init.ModBlocks;
import com.lorlelio.guideposts.init.ModItems;
import com.lorlelio.guideposts.util.Reference;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockStone;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.fml.common.IWorldGenerator;

public class ModWorldGeneration implements IWorldGenerator
{
	public int ChunksAnalyzed=0;//statistics only
	public int cavesignattemptcounter=0;//statistics only
	public int openairsignattemptcounter=0;//statistics only
	
	/**
	 * Static nanosecond totals shared by every instance, summed over all chunks since class load
	 * and printed every 500 chunks.
	 */
	public static long scanningNanos=0L;
	public static long spawningNanosOpenAir=0L;
	public static long spawningNanosInCaves=0L;
	
	/**
	 * A 3 ms budget in nanoseconds for each placement loop. It is checked only after a round ends,
	 * so one round can run past it.
	 */
	static final long cThreeMSnanos=3000000L;
	

	/**
	 * Returns false when the walk would pass y 250 going up or takes more than 100 steps;
	 * otherwise returns true even if no sign gets placed. minx and minz are the chunk's corner,
	 * and all sideways searches stay inside that 16 by 16 square.
	 */
	public boolean generateCore(World worldIn, Random rand, BlockPos position, IBlockState signState, int minx, int minz, ModWorldSavedData myWorldData)
	{
		boolean wallok=false;
		boolean standingok=false;
		boolean northok=false;
		boolean southok=false;
		boolean westok=false;
		boolean eastok=false;
		
		// Starts at or below sea level plus one use the sideways search, and from y 32 up they
		// also walk downward first. With sea level 63, y 40 sets both flags, while y 20 sets only
		// the first.
		boolean belowtheground=position.func_177956_o()<=(worldIn.func_181545_F()+1);
		boolean preferdecreasingy=(position.func_177956_o()>=32) && belowtheground;
		
		int maxx=minx+15;
		int maxz=minz+15;
		
		int counter=0;//endless loop protection
		int prevdirectionY=0;
		
		// This flag never changes inside the loop, so the starting height fixes the search mode.
		boolean justlookingforair=belowtheground;//go aligned with main direction if we are in the middle of a wall..
		
		do
		{
			
			wallok=false;
			standingok=false;
			
			boolean checkIfCanHold=false;
			
			IBlockState blockState = worldIn.func_180495_p(position);
			if (!justlookingforair)//check sign compatibility
				checkIfCanHold=true;
			else
			{//sign must be aligned with main direction
				// In underground mode only an air block starts the sideways search; a solid start
				// leaves canhold at 0, which moves the walk down or up instead.
				if (blockState!=null)
                {
                	Block block = blockState.func_177230_c();
                	if (block==Blocks.field_150350_a)
                	{//check main directions
                		// At each distance it tries +x, -x, +z and -z in that order, so the
                		// nearest candidate wins and ties go to +x. Offsets outside the chunk
                		// square return 0 and are passed over.
                		for (int dist=1;dist<16;dist++){
        					if (blockCanHoldSignDist(worldIn, position, dist, 0, minx, maxx)==1){
        						position = position.func_177982_a(dist, 0, 0);//BlockPos(x+dist,y,z)
        						checkIfCanHold=true;
        						break;
        					}
        					else if (blockCanHoldSignDist(worldIn, position, -dist, 0, minx, maxx)==1){
        						position = position.func_177982_a(-dist, 0, 0);//BlockPos(x-dist,y,z)
        						checkIfCanHold=true;
        						break;
        					}
        					else if (blockCanHoldSignDist(worldIn, position, 0, dist, minz, maxz)==1){
        						position = position.func_177982_a(0, 0, dist);//BlockPos(x,y,z+dist)
        						checkIfCanHold=true;
        						break;
        					}
        					else if (blockCanHoldSignDist(worldIn, position, 0, -dist, minz, maxz)==1){
        						position = position.func_177982_a(0, 0, -dist);//BlockPos(x,y,z-dist)
        						checkIfCanHold=true;
        						break;
        					}
        				}      				
                	}
                }
			}
				
            int canhold=0;
            
			if (checkIfCanHold)
				canhold=blockCanHoldSign(worldIn.func_180495_p(position));				
			
			// A suitable block is a wall spot if any horizontal neighbour at the same height is
			// air. Otherwise it is a standing spot only if the walk just moved down onto it, which
			// puts the sign on top.
			if (canhold==1){
				int x=position.func_177958_n();
				int y=position.func_177956_o();
				int z=position.func_177952_p();
				northok=regionContainsEnoughAirForPlayer(worldIn,x,y-1,z-1,x,y+1,z-2,minx,minz);//Check north wall
				southok=regionContainsEnoughAirForPlayer(worldIn,x,y-1,z+1,x,y+1,z+2,minx,minz);//south wall
				westok=regionContainsEnoughAirForPlayer(worldIn,x-1,y-1,z,x-2,y+1,z,minx,minz);//west wall
				eastok=regionContainsEnoughAirForPlayer(worldIn,x+1,y-1,z,x+2,y+1,z,minx,minz);//east wall		
				
				wallok=northok || southok || westok || eastok;				
				standingok=!wallok && (prevdirectionY==-1);
		
			}
			if (!(wallok || standingok)){
				
				// Air (-1) or the deep-preferring mode moves down, but only while y is above 3;
				// anything else moves up. Example: an open-air start at y 80 over suitable ground
				// at 70 steps down ten times and lands with prevdirectionY -1.
				if ((preferdecreasingy || canhold==-1) && (position.func_177956_o()>3))
				{
					position = position.func_177982_a(0,-1,0);
					prevdirectionY=-1;
				}
				else if (position.func_177956_o()<250)
				{
					position = position.func_177982_a(0,1,0);
					prevdirectionY=1;
				}
				else 
					return false;				
				
				counter++;						
				if (counter>100)
					return false;//we are NOWHERE
			}					
			
		}
		while (!(wallok || standingok));			
		
		
		// Scans the whole chunk square at one and then two blocks above the standing spot, upper
		// layer first. The wall spot taken can be far from the original column; if none is found,
		// the standing spot stays.
		if (!wallok && standingok){//look for a wall spot just above the standing spot
			refine:
			for (int y=position.func_177956_o()+2;y>=position.func_177956_o()+1;y--)
				for (int x=minx;x<=maxx;x++)
				for (int z=minz;z<=maxz;z++)
				{
					BlockPos tryposition = new BlockPos(x, y, z);
					IBlockState tryState =worldIn.func_180495_p(tryposition);
					
					if (blockCanHoldSign(tryState)==1)//Sign compatible block?
					{
									
						northok=regionContainsEnoughAirForPlayer(worldIn,x,y-1,z-1,x,y+1,z-2,minx,minz);//Check north wall
						southok=regionContainsEnoughAirForPlayer(worldIn,x,y-1,z+1,x,y+1,z+2,minx,minz);//south wall
						westok=regionContainsEnoughAirForPlayer(worldIn,x-1,y-1,z,x-2,y+1,z,minx,minz);//west wall
						eastok=regionContainsEnoughAirForPlayer(worldIn,x+1,y-1,z,x+2,y+1,z,minx,minz);//east wall		
						
						wallok=northok || southok || westok || eastok;				
						
						if (wallok){
							position = new BlockPos(x,y,z);
							break refine;//stop at the first wall spot found
						}
					}
				}
		}		
		
		if (wallok || standingok){
			// DOWN marks that no side has been chosen yet. The loop redraws a random side until it
			// hits one whose flag is set, and this ends because wallok means at least one flag is.
			EnumFacing facing=EnumFacing.DOWN;
			
			if (!wallok)
				facing=EnumFacing.UP;
			else
				do
				{
					switch (rand.nextInt(4))
					{
						case 0 :if (northok)
							facing=EnumFacing.NORTH;break;
						case 1 :if (southok)
							facing=EnumFacing.SOUTH;break;
						case 2 :if (eastok)
							facing=EnumFacing.EAST;break;
						case 3 :if (westok)
							facing=EnumFacing.WEST;break;
					}
				}
				while (facing==EnumFacing.DOWN);
					
			// Wall spots always get a placement attempt; standing spots get one only when
			// nextInt(10) returns 1.
			if (wallok || rand.nextInt(10)==1)
			{
	    		// Placement goes through the guidepost item's use method with no player, using the
	    		// chosen position and facing. Only a SUCCESS result is counted: as open air above
	    		// sea level, otherwise as a cave sign.
	    		EnumActionResult result = ModItems.GUIDEPOST.func_180614_a(null, worldIn, position, EnumHand.OFF_HAND,facing,0.0F, 0.0F, 0.0F);					
				if (result==EnumActionResult.SUCCESS)
				{
					if (position.func_177956_o()>worldIn.func_181545_F())
						myWorldData.OpenAirSignsGenerated++;
					else{
						myWorldData.CaveSignsGenerated++;
					}
				}				
			}
		}							
		
		return true;
		
	}
	
	/**
	 * Moves dx or dz blocks along one axis and returns 0 if that leaves [minxorz, maxxorz]; with
	 * both zero it checks position itself. Otherwise it passes on blockCanHoldSign's -1, 0 or 1.
	 */
	private int blockCanHoldSignDist(World worldIn, BlockPos position, int dx,int dz, int minxorz,int maxxorz)
	{
		if (dx!=0)
		{
			position=position.func_177982_a(dx, 0, 0);
			if (position.func_177958_n()<minxorz || position.func_177958_n()>maxxorz)
				return 0;
		}
		else if (dz !=0)
		{
			position=position.func_177982_a(0, 0, dz);
			if (position.func_177952_p()<minxorz || position.func_177952_p()>maxxorz)
				return 0;
		}
		
		IBlockState blockState=worldIn.func_180495_p(position);
		
		return blockCanHoldSign(blockState);
	}
	
	/** Is there air in front of the wall? Only the block at fromx, fromy+1, fromz is checked.
	* Returns false if that position can't be checked.
	*/
	private boolean regionContainsEnoughAirForPlayer(World worldIn, int fromx, int fromy, int fromz, int tox, int toy, int toz, int minx, int minz)
	{
		// A position inside the chunk being generated is read directly. Otherwise the world's
		// check on the chunk at fromx>>4, fromz>>4 decides whether it may be read; for example,
		// fromx -1 gives chunk -1.
		boolean cangetblockstate=  (fromx>=minx) && (fromx<minx+16) && (fromz>=minz) && (fromz<minz+16);
		if (!cangetblockstate)
			cangetblockstate= worldIn.func_190526_b(fromx>>4,fromz>>4);
			
		if (cangetblockstate)
		{
			BlockPos mainPos=new BlockPos(fromx,fromy+1,fromz);
				IBlockState mainState=worldIn.func_180495_p(mainPos);
				Block block = mainState.func_177230_c(); 
				if (block != Blocks.field_150350_a)
					return false;//wall is made, can't make room for player
						
		}
		else return false;//can't check so counts as no, better to give up
					
		return true;		
	}	
	
	
	/** Does this block hold a sign on it? Returns -1 for air, 1 for suitable ground blocks, 0 for not.
	*/
	private int blockCanHoldSign(IBlockState blockState)
	{
		
		// A null state gives 0, the same as an unsuitable block.
		if (blockState!=null)
		{
			Block block = blockState.func_177230_c(); 
			if (block==Blocks.field_150348_b)
			{
				// Stone counts only for variants whose type flag returns true; any other stone
				// variant gives 0.
				BlockStone.EnumType stoneType=blockState.func_177229_b(BlockStone.field_176247_a);
				return stoneType.func_190912_e()?1:0;
			}
			else if (block==Blocks.field_150346_d || block==Blocks.field_150354_m || block==Blocks.field_150322_A
					|| block==Blocks.field_150364_r || block==Blocks.field_150351_n || block==Blocks.field_150349_c
					|| block==Blocks.field_185774_da || block==Blocks.field_150424_aL || block==Blocks.field_150377_bs)
				return 1;
			else if (block==Blocks.field_150350_a)
				return -1;
			else
				return 0;
		}
		
		return 0;
		
	}

	/**
	 * Makes chances tries, each at a random x in x..x+15, y in minY..maxY-1 and z in z..z+15. maxY
	 * must exceed minY, because Random.nextInt throws on a bound of zero or less; for the open-air
	 * call this needs sea level below 127.
	 */
	private void generateSigns(IBlockState signState, World world, Random random, int x, int z, int minY, int maxY,int chances, ModWorldSavedData myWorldData)
	{
		int deltaY=maxY-minY;
		for (int i=0;i<chances;i++)
		{
			BlockPos pos=new BlockPos(x+random.nextInt(16), minY+random.nextInt(deltaY), z+random.nextInt(16));
				generateCore(world, random, pos, signState,x,z,myWorldData);
			
		}			
	}
		
		
	@Override
	public void generate(Random random, int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator,IChunkProvider chunkProvider)
	{	
		try
		{			
			// ChunksGenerated is raised before the loops run, so the ratio targets below already
			// include this chunk.
			ModWorldSavedData myWorldData = ModWorldSavedData.get(world);
			
			myWorldData.ChunksGenerated++;
			
			scanChunkForWatchedBlocks(chunkX,chunkZ,world,myWorldData);
			
			long before=System.nanoTime();
			int seaLevel=world.func_181545_F();
			
			int cavecounter=0;
			
			// Cave rounds need sea level above 20, and minY is 6 once sea level is above 60. Each
			// round makes two tries and repeats while cave signs are fewer than half the chunks:
			// 45 signs after 100 chunks gives 90 < 100, so another round runs.
			if (seaLevel>20)
			do //gen 2 cave signs		
			{ 
				cavecounter++;	cavesignattemptcounter++;
				int minY=0;
				if (seaLevel>60)
				minY=6;
				
				generateSigns(ModBlocks.WALL_GUIDEPOST.func_176223_P(),world,random,chunkX*16,chunkZ*16,minY,seaLevel,2,myWorldData);
			} 
			while ((myWorldData.CaveSignsGenerated*2<myWorldData.ChunksGenerated) &&
					cavecounter<10 && System.nanoTime()-before<cThreeMSnanos);
			
			long after=System.nanoTime();
			long delta=after-before;
			spawningNanosInCaves+=delta;
			before=System.nanoTime();
			
			int openaircounter=0;			
			
			//gen 1 open air sign

			if (seaLevel>40 || (random.nextInt(5)==1))//only 1 in 5 surface chunks get a sign on flat terrain
			do
			{ 
				openaircounter++;	openairsignattemptcounter++;
				
				generateSigns(ModBlocks.WALL_GUIDEPOST.func_176223_P(),world,random,chunkX*16,chunkZ*16,seaLevel+1,128,1,myWorldData);
			} 
			while ((myWorldData.OpenAirSignsGenerated*(seaLevel>40?4:20)<myWorldData.ChunksGenerated) &&
					openaircounter<10 && System.nanoTime()-before<cThreeMSnanos);
			
			after=System.nanoTime();
			delta=after-before;
			spawningNanosOpenAir+=delta;
			
			
			
			// Keyed to the saved chunk counter, so this prints every 500 chunks of that count
			// rather than of this session.
			if ((myWorldData.ChunksGenerated % 500) == 0)
			{
				// Print stats
				double ms=spawningNanosOpenAir/1000000.0;
				System.out.println("Generated " + myWorldData.OpenAirSignsGenerated + " open air signs in " + myWorldData.ChunksGenerated + " chunks, using "+ms+" ms. ms/chunk="+(ms/myWorldData.ChunksGenerated)+", attempts="+openairsignattemptcounter+", ms/attempt="+(ms/openairsignattemptcounter));
				ms=spawningNanosInCaves/1000000.0;
				System.out.println("Generated " + myWorldData.CaveSignsGenerated + " cave signs in " + myWorldData.ChunksGenerated + " chunks, using "+ms+" ms. ms/chunk="+(ms/myWorldData.ChunksGenerated)+", attempts="+cavesignattemptcounter+", ms/attempt="+(ms/cavesignattemptcounter));
			}
			
			// Marks the saved data as changed so that it gets saved.
			myWorldData.func_76185_a();
			
		}
		catch (Exception e) 
		{
			// An exception ends this chunk's work with one console line, and counters already
			// raised stay raised.
			System.out.println("guideposts.modWorldGen.generate: "+e.toString());
		}

	}

	
	/**
	 * Reads 16 x 150 x 16 = 38400 positions, y 0 to 149 only, and appends each match to the list
	 * at the same index as in Reference.watchedBlocks. A few common blocks are skipped before the
	 * linear list search. The chunk is then recorded as known.
	 */
	public void scanChunkForWatchedBlocks(int chunkX, int chunkZ, World world, ModWorldSavedData myWorldData)
	{		
		long before=System.nanoTime();
		
		
		IBlockState aState;
		Block block;
		
		for (int x=(chunkX<<4);x<(((chunkX+1)<<4));x++)
		{
			for (int y=0;y<150;y++) //start at bedrock for this purpose, watched blocks might be present there
			{
				for (int z=(chunkZ<<4);z<(((chunkZ+1)<<4));z++)
				{
					BlockPos aPos=new BlockPos(x,y,z);
					aState=world.func_180495_p(aPos);
					block=aState.func_177230_c();
					
					//check for matches in blocks list
					if (block != Blocks.field_150350_a 
							&& block != Blocks.field_150355_j && block != Blocks.field_150346_d 
							&& block != Blocks.field_150351_n && block != Blocks.field_150348_b 
							&& block != Blocks.field_150354_m)
						for (int i=0;i<Reference.watchedBlocks.length;i++)
						{
							if (block==Reference.watchedBlocks[i])
							{
								myWorldData.blockOccurrences.get(i).add(aPos);
								break;//only one block in the list can match, so saves time if we break right now
							}
						}
				}
				
			}
		}
		

		myWorldData.markChunkKnown(chunkX,chunkZ);
		
		long after=System.nanoTime();
		long delta=after-before;
		scanningNanos+=delta;
		
		ChunksAnalyzed++;
        if ((ChunksAnalyzed % 500) == 0)
        {
            System.out.println("Analyzed "+ChunksAnalyzed+" chunks, using "+(scanningNanos/1000000.0)+" ms");
        }
		
	}


}
