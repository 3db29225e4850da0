/*
 * Checks through Example how many of three placed blocks survive one break. A matching ore,
 * matching sturdy tool, no sneaking and the mapped key held leaves none. Stone, a wrong tool,
 * sneaking or a released key leaves all three.
 */
package com.example.chainmining;

import static org.junit.Assert.assertEquals;

import net.minecraft.client.KeyMapping;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import org.junit.Test;

public class ChainMiningTest {
    private static final Block IRON = new Block("minecraft:iron_ore");

    @Test
    public void veinMinesAnOreWhileVIsHeld() {
        assertEquals(1, Example.KEYS.keys.size());
        assertEquals(0, Example.blocksLeft(IRON, new ItemStack(100, IRON), false));
    }

    @Test
    public void leavesTheVeinWhenARuleSaysNo() {
        Block stone = new Block("minecraft:stone");
        assertEquals(3, Example.blocksLeft(stone, new ItemStack(100, stone), false));
        assertEquals(3, Example.blocksLeft(IRON, new ItemStack(100, stone), false));
        // A tool with max damage 3 instead of 100 stops the chain with one of the three blocks
        // still standing.
        assertEquals(1, Example.blocksLeft(IRON, new ItemStack(3, IRON), false));
        assertEquals(3, Example.blocksLeft(IRON, new ItemStack(100, IRON), true));
        KeyMapping.held = 0;
        int leftWithoutV = Example.blocksLeft(IRON, new ItemStack(100, IRON), false);
        // Restored before the assert, so a failing check can't leave the key released for later
        // tests.
        KeyMapping.held = 86;
        assertEquals(3, leftWithoutV);
    }
}
