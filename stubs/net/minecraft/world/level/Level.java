// Stand-in for Minecraft.
package net.minecraft.world.level;

import java.util.HashMap;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;

public class Level extends HashMap<BlockPos, BlockState> {
    /**
     * A missing position reads as a state whose block is null, where Minecraft gives air.
     */
    public BlockState m_8055_(BlockPos pos) { return getOrDefault(pos, new BlockState(null)); }

    /**
     * Only removes the entry; drop and player are ignored, so nothing drops.
     */
    public void m_46953_(BlockPos pos, boolean drop, Player player) { remove(pos); }
}
