package com.teltavel.wonderfulhammers;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

/** Small worlds around the block at CENTER. */
public final class TestWorld {
    public static final BlockPos CENTER = new BlockPos(0, 64, 0);

    private TestWorld() {
    }

    /** The 27 positions of the 3x3x3 cube around CENTER. */
    public static List<BlockPos> cubePositions() {
        List<BlockPos> positions = new ArrayList<>();
        for (int x = -1; x <= 1; x++) {
            for (int y = -1; y <= 1; y++) {
                for (int z = -1; z <= 1; z++) {
                    positions.add(CENTER.m_7918_(x, y, z));
                }
            }
        }
        return positions;
    }

    /** Fills the 3x3x3 cube around CENTER with the block. */
    public static <L extends Level> L cube(L level, Block block) {
        cubePositions().forEach(pos -> level.setBlock(pos, block));
        return level;
    }

    /** An entity in its level at the given place, facing the given yaw and pitch. */
    public static <E extends Entity> E place(E entity, double x, double y, double z, float yaw, float pitch) {
        entity.setPos(x, y, z);
        entity.setRot(yaw, pitch);
        entity.m_9236_().addFreshEntity(entity);
        return entity;
    }

    /** The description ids of the items dropped in the level. */
    public static List<String> drops(Level level) {
        return level.entities.stream().filter(ItemEntity.class::isInstance)
                .map(e -> ((ItemEntity) e).m_32055_().m_41720_().m_5524_()).toList();
    }
}
