/*
 * Drives the mod outside the game. The static block builds ChainMining and posts KEYS on the mod
 * bus, so any mapping the mod registers lands in KEYS.keys, then sets the held key. blocksLeft
 * fills a fresh level with three blocks, posts a break at the origin for a player holding the
 * tool, and counts what remains.
 */
package com.example.chainmining;

import java.util.List;
import net.minecraft.client.KeyMapping;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

// The game's part: loads the mod as Forge would, holds V and breaks a block.
public class Example {
    static final RegisterKeyMappingsEvent KEYS = new RegisterKeyMappingsEvent();

    static {
        // Must come before the post, so whatever the constructor adds to the mod bus is already
        // listening when KEYS arrives.
        new ChainMining();
        FMLJavaModLoadingContext.get().getModEventBus().post(KEYS);
        KeyMapping.held = 86;
    }

    static int blocksLeft(Block block, ItemStack tool, boolean sneaking) {
        Level level = new Level();
        // (0,1,1) touches the origin only along an edge, and (0,2,0) touches only (0,1,1), so a
        // result of 0 needs the break to spread step by step along edge diagonals.
        for (BlockPos pos : List.of(new BlockPos(0, 0, 0), new BlockPos(0, 1, 1), new BlockPos(0, 2, 0)))
            level.put(pos, new BlockState(block));
        Player player = new Player();
        player.mainHand = tool;
        player.crouching = sneaking;
        MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, new BlockPos(0, 0, 0), player));
        // Nothing here removes the origin, so 3 means no listener broke any block.
        return level.size();
    }

    public static void main(String[] args) {
        // args[0] is the block key, and the tool built below is right for that block; with no
        // argument this throws ArrayIndexOutOfBoundsException.
        Block block = new Block(args[0]);
        System.out.println(blocksLeft(block, new ItemStack(100, block), false) + " blocks left");
    }
}
