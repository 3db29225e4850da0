/*
 * Adds vein mining: when the player breaks an ore-like block while holding a registered key and
 * not sneaking, every connected block of the same kind is broken too. The constructor hooks setup
 * and key registration onto the mod event bus and registers this instance on the Forge bus, so the
 * annotated break handler receives break events. The handler checks the key, the block name and
 * the held tool in turn, then starts a recursive flood fill over the block's 26 neighbours. A
 * shared visited set keeps that fill from examining any position twice.
 */
package com.example.chainmining;

import com.mojang.blaze3d.platform.InputConstants;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.client.KeyMapping;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

@Mod(ChainMining.MODID)
public class ChainMining {
    public static final String MODID = "chainmining";
    private static boolean veinMiningEnabled = false;
    /**
     * Stays null until registerKeyBindings runs, and onBlockBreak does nothing while it is null.
     */
    private static KeyMapping veinMineKey;
    
    public ChainMining() {
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::setup);
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::registerKeyBindings);
        MinecraftForge.EVENT_BUS.register(this);
    }
    
    private void setup(final FMLCommonSetupEvent event) {
    }
    
    private void registerKeyBindings(RegisterKeyMappingsEvent event) {
        // 86 is the GLFW key code for V
        veinMineKey = new KeyMapping(
            "key.chainmining.veinmine",
            InputConstants.Type.KEYSYM,
            86,
            "key.categories.chainmining"
        );
        // The name and category strings are translation keys, so the key shows under its own
        // category in the controls list.
        event.register(veinMineKey);
    }
    
    @SubscribeEvent
    public void onBlockBreak(BlockEvent.BreakEvent event) {
        Player player = event.getPlayer();
        Level level = (Level) event.getLevel();
        BlockPos pos = event.getPos();
        // The state is read at the event's position, and its Block becomes the target that the
        // whole vein must match.
        BlockState state = level.m_8055_(pos);
        Block block = state.m_60734_();
        
        // Check if vein mining key is pressed and player is not sneaking
        if (veinMineKey != null && veinMineKey.m_90857_() && !player.m_6047_()) {
            // Check if block is an ore or can be mined
            if (isOre(block)) {
                // Check if player has appropriate tool
                if (canMineBlock(player, state)) {
                    // Perform vein mining
                    mineConnectedBlocks(level, pos, block, player);
                    player.m_5661_(Component.m_237113_("Vein mining activated!"), true);
                } else {
                    // Nothing is mined here, and the event is not cancelled, so the single block
                    // still breaks as usual.
                    player.m_5661_(Component.m_237113_("Need appropriate tool for vein mining!"), true);
                }
            }
        }
    }
    
    private boolean canMineBlock(Player player, BlockState state) {
        // Check if player has appropriate tool for the block
        return player.m_21205_().m_41735_(state);
    }
    
    private boolean isOre(Block block) {
        // Check if block is an ore or other mineable material
        String blockName = ForgeRegistries.BLOCKS.getKey(block).toString();
        // Matching is by substring on the full registry key "namespace:path". For example,
        // "minecraft:iron_ore" matches "ore", and "minecraft:cobblestone" matches by name even
        // though it is not an ore.
        return blockName.contains("ore") || 
               blockName.contains("cobblestone") ||
               blockName.contains("raw_ore") ||
               isCustomOre(blockName);
    }
    
    private boolean isCustomOre(String blockName) {
        // These are also substring tests, so for example "minecraft:copper_block" counts as well.
        return blockName.contains("copper") ||
               blockName.contains("tin") ||
               blockName.contains("aluminum") ||
               blockName.contains("silver") ||
               blockName.contains("uranium");
    }
    
/**
 * A new set per break means each vein is walked once per event and nothing carries over between
 * breaks.
 */
private void mineConnectedBlocks(Level level, BlockPos startPos, Block targetBlock, Player player) {
    Set<BlockPos> visited = new HashSet<>();
    mineRecursively(level, startPos, targetBlock, visited, player);
}

private void mineRecursively(Level level, BlockPos pos, Block targetBlock, Set<BlockPos> visited, Player player) {
    if (visited.contains(pos)) return;
    // Positions are marked before the match test, so non-matching neighbours are recorded too and
    // never examined again.
    visited.add(pos);
    
    BlockState state = level.m_8055_(pos);
    // The test below compares Block instances, so any state of the target block keeps the walk
    // going.
    Block block = state.m_60734_();
    
    // Check if this block matches the target
    if (block != targetBlock) return;
    
    // Check if tool is about to break
    if (player.m_21205_().m_41773_() >= player.m_21205_().m_41776_() - 1) {
        // Returning ends only this branch, but every later sibling call reaches the same check and
        // stops as well.
        player.m_5661_(Component.m_237113_("Tool about to break! Stopping vein mine."), true);
        return;
    }
    
    // Break the block
    level.m_46953_(pos, true, player);
    
    // Damage the tool
    player.m_21205_().m_41622_(1, player, (p) -> {
        p.m_21190_(InteractionHand.MAIN_HAND);
    });
    
    // Check adjacent blocks (including diagonals)
    BlockPos.MutableBlockPos mutablePos = new BlockPos.MutableBlockPos();
    // Offsets of -1 to 1 on each axis give 27 cells, and skipping the centre leaves the 26 face,
    // edge and corner neighbours.
    for (int x = -1; x <= 1; x++) {
        for (int y = -1; y <= 1; y++) {
            for (int z = -1; z <= 1; z++) {
                if (x == 0 && y == 0 && z == 0) continue;
                
                mutablePos.m_122178_(pos.m_123341_() + x, pos.m_123342_() + y, pos.m_123343_() + z);
                // mutablePos is one object reused by every iteration of this frame, so this check
                // compares its current coordinates before recursing.
                if (!visited.contains(mutablePos)) {
                    mineRecursively(level, mutablePos.m_7949_(), targetBlock, visited, player);
                }
            }
        }
    }
}
}
