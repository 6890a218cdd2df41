/*
 * Keeps per-world generator state in the world's storage: sign and chunk counters, one position
 * list per watched block in Reference.watchedBlocks order, and the set of scanned chunks. The NBT
 * methods store each list as three parallel int arrays keyed by the block's name. Chunks are
 * stored as x and z arrays unpacked from packed longs. get is the entry point; it loads or creates
 * the single instance stored under DATA_NAME.
 */
package com.lorlelio.guideposts.world;

import com.lorlelio.guideposts.util.Reference;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.storage.MapStorage;
import net.minecraft.world.storage.WorldSavedData;

public class ModWorldSavedData extends WorldSavedData 
{
	
	private static final String DATA_NAME = "tcguideposts_MainData";
		
	public int ChunksGenerated;
	public int CaveSignsGenerated;
	public int OpenAirSignsGenerated;
	public int seaLevel=0;
	
	public List<List<BlockPos>> blockOccurrences;
	/**
	 * Holds chunk keys packed by makeXZLong. The TreeSet drops duplicates and keeps keys ordered
	 * by x, then z.
	 */
	public Collection<Long> knownChunks=new TreeSet<Long>();

	public World theWorld;
		
	
	private int getZfromXZLong(long xz) {
		return (int) (xz % 67108864L - 16777216L);
	}
	
	private int getXfromXZLong(long xz) {
		return (int) (xz / 67108864L - 16777216L);
	}

	/**
	 * Adds 2^24 to each coordinate and packs them as X*2^26 + Z. Unpacking is exact while both
	 * coordinates are at least -2^24 and z is below 3*2^24. Example: x -1, z 2 gives
	 * 16777215*67108864 + 16777218, which divides back to -1 with remainder back to 2.
	 */
	private long makeXZLong(int x, int z) {
		long X = x + 16777216L;
		long Z = z + 16777216L;
		return X * 67108864L + Z;
	}
	
	/** Has this chunk been scanned already?
	*/
	public boolean isChunkKnown(int x, int z)
	{
		long xz = makeXZLong(x, z);

		return knownChunks.contains(xz);
	}
	
	/**
	 * Also marks the data changed, including while loading, because the NBT reader calls it for
	 * every stored chunk.
	 */
	public void markChunkKnown(int x, int z)
	{
		long xz = makeXZLong(x, z);

		knownChunks.add(xz);

		func_76185_a();
	}
	
	public ModWorldSavedData(String name) 
	{
		super(name);
		initBlockArrays();
	}
	
    public ModWorldSavedData()
    {
		super(DATA_NAME);
		initBlockArrays();			
    }
   

	@Override
	public void func_76184_a(NBTTagCompound nbt) 
    {		
		if (blockOccurrences==null)
			return;
		
		//load known chunks
		int kx[]=nbt.func_74759_k("knownchunkx");
		if (kx.length==0)
			return;
		int kz[]=nbt.func_74759_k("knownchunkz");
		if (kx.length!=kz.length)
			return;
		
		for (int i=0;i<kz.length;i++)
		{				
			markChunkKnown(kx[i],kz[i]);
		}		
		
		for (int i=0;i<blockOccurrences.size();i++)
		{
			List<BlockPos> blockList=blockOccurrences.get(i);
			String blockname=Reference.watchedBlocks[i].func_149739_a();
			int x[]=nbt.func_74759_k("ox"+blockname);//getIntArray
			int y[]=nbt.func_74759_k("oy"+blockname);
			int z[]=nbt.func_74759_k("oz"+blockname);
			if (x==null || y==null || z==null)
				continue;
			int asize=x.length;
			if (y.length!=asize || z.length!=asize)
				continue;
			
			for (int j=0;j<asize;j++)
			{
				BlockPos aPos=new BlockPos(x[j],y[j],z[j]);
				blockList.add(aPos);
			}	
		}
    }

    @Override
    public NBTTagCompound func_189551_b(NBTTagCompound compound) 
    {
    	if (blockOccurrences==null)
    		return compound;
    	
        for (int i=0;i<blockOccurrences.size();i++)
        {
        	List<BlockPos> blockList=blockOccurrences.get(i);
        	String blockname=Reference.watchedBlocks[i].func_149739_a(); 
        	int asize=blockList.size();
        	int xs[]=new int[asize];
        	int ys[]=new int[asize];
        	int zs[]=new int[asize];
        	for (int j=0;j<asize;j++)
        	{
        		BlockPos p = blockList.get(j);
        		xs[j]=p.func_177958_n();
        		ys[j]=p.func_177956_o();
        		zs[j]=p.func_177952_p();
        	}
        	compound.func_74783_a("ox"+blockname, xs);
        	compound.func_74783_a("oy"+blockname, ys);
        	compound.func_74783_a("oz"+blockname, zs);
        
        }

        int asize=knownChunks.size();
        int[] x= new int[asize];
        int[] z= new int[asize];
        int counter=0;
        Iterator<Long> i = knownChunks.iterator();
        while (i.hasNext()) {
            long val = i.next();

            x[counter]=getXfromXZLong(val);
            z[counter]=getZfromXZLong(val);

            counter=counter+1;
        }
        compound.func_74783_a("knownchunkx", x);
        compound.func_74783_a("knownchunkz", z);        
    
        return compound;
    }

    
	public static ModWorldSavedData get(World world) 
	{
		MapStorage storage = world.getPerWorldStorage();
		// Returns the instance already in storage under DATA_NAME, or else creates and registers a
		// new one. theWorld is reset to the caller's world on every call.
		ModWorldSavedData instance = (ModWorldSavedData) storage.func_75742_a(ModWorldSavedData.class, DATA_NAME);//getOrLoadData

		if (instance == null)
		{
			instance = new ModWorldSavedData();
			storage.func_75745_a(DATA_NAME, instance);//setData
		}
		instance.theWorld=world;//remember which world this data belongs to
		return instance;
	}

	/**
	 * Builds one empty list per watched block, so blockOccurrences.get(i) is valid for every index
	 * the scanner and NBT code use. Calling it again discards any recorded positions.
	 */
	public void initBlockArrays()
	{
		blockOccurrences=new ArrayList<List<BlockPos>>();
		for (int i=0;i<Reference.watchedBlocks.length;i++)
		{
			blockOccurrences.add(new ArrayList<BlockPos>());
		}
	}

}
