// Stand-in for Forge.
package net.minecraftforge.event.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class BlockEvent {
    /**
     * Carries no block state, experience or cancel flag, unlike Forge's BreakEvent.
     */
    public record BreakEvent(Level getLevel, BlockPos getPos, Player getPlayer) { }
}
