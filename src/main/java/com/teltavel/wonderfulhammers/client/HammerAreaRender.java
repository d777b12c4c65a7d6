/*
 * Draws outlines around blocks next to the targeted block, on the client only, while the held item
 * is a BaseHammerItem. On each block-highlight event it first checks the targeted block with
 * isStonelikeMaterial. It then chooses a 3x3 plane through that block from the player's position
 * and yaw. It keeps the eight neighbours that pass the same test and fail m_155947_, and draws
 * each one's shape as lines shifted by the camera position. isStonelikeMaterial combines a fixed
 * block list with isPickaxeEffective, isOre and isTerracotta; the last two match substrings of a
 * block's m_7705_ string.
 */
package com.teltavel.wonderfulhammers.client;

import com.teltavel.wonderfulhammers.items.BaseHammerItem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderHighlightEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Subscribes on the Forge bus for the client dist only, so the static handler is found without
 * manual registration.
 */
@Mod.EventBusSubscriber(value = Dist.CLIENT)
public class HammerAreaRender {

    /**
     * Runs for every block highlight and never cancels the event, so the targeted block keeps its
     * usual outline while this adds its neighbours.
     */
    @SubscribeEvent
    public static void onBlockHighlight(RenderHighlightEvent.Block event) {
        Minecraft mc = Minecraft.m_91087_();
        LocalPlayer player = mc.f_91074_;

        // With no player there is nothing to test, so it returns before any world access.
        if (player == null) return;

        ItemStack held = player.m_21205_();
        // Only hammers get the area preview; any other held item leaves rendering unchanged.
        if (!(held.m_41720_() instanceof BaseHammerItem)) return;

        BlockHitResult hit = event.getTarget();
        Level world = player.m_9236_();
        BlockPos origin = hit.m_82425_();

        // Check what kind of block we're looking at
        BlockState centerState = world.m_8055_(origin);

        // Only proceed if it's a stone-like material
        if (!isStonelikeMaterial(centerState)) return;

        PoseStack poseStack = event.getPoseStack();
        MultiBufferSource bufferSource = event.getMultiBufferSource();
        Vec3 camPos = event.getCamera().m_90583_();

        // Calculate mining area orientation
        double playerY = player.m_20186_();
        // m_123342_ is an int coordinate; the two thresholds below add 0.5 and 0.3 to it.
        double blockY = origin.m_123342_();

        // Worked example with blockY 64: an m_20186_ value above 64.5 chooses the horizontal
        // plane; otherwise an m_20188_ value below 64.3 also chooses it; anything else uses a
        // vertical plane picked by facing.
        boolean mineHorizontal = false;
        if (playerY > blockY + 0.5) {
            // Player is above block, mine horizontally (looking down)
            mineHorizontal = true;
        } else if (player.m_20188_() < blockY + 0.3) {
            // Player is below block, mine horizontally (looking up)
            mineHorizontal = true;
        }

        // Collect blocks that should be highlighted
        List<BlockPos> areaBlocks = new ArrayList<>();

        // i and j each run from -1 to 1, giving a 3x3 grid; skipping (0,0) leaves eight neighbour
        // offsets.
        for (int i = -1; i <= 1; i++) {
            for (int j = -1; j <= 1; j++) {
                if (i == 0 && j == 0) continue; // Skip center block

                BlockPos target;
                if (mineHorizontal) {
                    target = origin.m_7918_(i, 0, j);
                } else {
                    // The yaw is folded into the range 0 to 360 before m_122364_, because Java's %
                    // keeps the sign; for example -90 % 360 is -90, and adding 360 gives 270.
                    float yaw = player.m_146908_() % 360;
                    if (yaw < 0) yaw += 360;
                    Direction facing = Direction.m_122364_(yaw);

                    // NORTH and SOUTH spread the grid over x and y, and EAST and WEST over y and
                    // z; any other direction falls back to the horizontal x–z layout.
                    target = switch (facing) {
                        case NORTH, SOUTH -> origin.m_7918_(i, j, 0);
                        case EAST, WEST -> origin.m_7918_(0, i, j);
                        default -> origin.m_7918_(i, 0, j);
                    };
                }

                BlockState state = world.m_8055_(target);
                // A neighbour must pass the same material test as the centre and fail m_155947_;
                // any block that fails is simply not outlined.
                if (isStonelikeMaterial(state) && !state.m_155947_()) {
                    areaBlocks.add(target);
                }
            }
        }

        // Render highlighted blocks
        poseStack.m_85836_();
        // Subtracting the camera position makes the world coordinates below camera-relative; for
        // example, camera x 100.5 and block corner x 101 give 0.5.
        poseStack.m_85837_(-camPos.f_82479_, -camPos.f_82480_, -camPos.f_82481_);

        // One vertex consumer from the event's buffer source serves every box drawn in the loop.
        VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110504_());

        for (BlockPos pos : areaBlocks) {
            BlockState state = world.m_8055_(pos);
            // The shape is in block-local units, so each box is offset by pos in the lambda below.
            VoxelShape shape = state.m_60808_(world, pos);

            // Every box of the shape is shifted by the block position; for example, a full block
            // at x 10 spans 10 to 11. The colour passed is 0, 0, 0 with alpha 0.4.
            shape.m_83286_((minX, minY, minZ, maxX, maxY, maxZ) -> {
                LevelRenderer.m_109608_(poseStack, vertexConsumer,
                        minX + pos.m_123341_(), minY + pos.m_123342_(), minZ + pos.m_123343_(),
                        maxX + pos.m_123341_(), maxY + pos.m_123342_(), maxZ + pos.m_123343_(),
                        0.0f, 0.0f, 0.0f, 0.4f);
            });
        }

        // Closes the m_85836_ call made before the camera translation; the two calls must stay
        // paired.
        poseStack.m_85849_();
    }

    /**
     * Returns false straight away when m_60795_ is true or for one excluded block. Otherwise it
     * returns true only if the state passes m_60834_ or isPickaxeEffective, and also matches the
     * tag, a listed block, isOre or isTerracotta.
     */
    private static boolean isStonelikeMaterial(BlockState state) {
        Block block = state.m_60734_();

        if (state.m_60795_() || block == Blocks.f_50752_) {
            return false;
        }

        // Both conditions must hold: a listed block that fails both m_60834_ and
        // isPickaxeEffective still returns false.
        if (state.m_60834_() || isPickaxeEffective(block)) {
            if (state.m_204336_(BlockTags.f_144282_) ||
                    block == Blocks.f_50069_ ||
                    block == Blocks.f_50652_ ||
                    block == Blocks.f_152550_ ||
                    block == Blocks.f_152551_ ||
                    block == Blocks.f_50334_ ||
                    block == Blocks.f_50228_ ||
                    block == Blocks.f_50122_ ||
                    block == Blocks.f_152496_ ||
                    block == Blocks.f_152497_ ||
                    block == Blocks.f_50134_ ||
                    block == Blocks.f_50730_ ||
                    block == Blocks.f_50137_ ||
                    block == Blocks.f_152597_ ||
                    block == Blocks.f_50259_ ||
                    block == Blocks.f_50062_ ||
                    block == Blocks.f_50394_ ||
                    block == Blocks.f_50377_ ||
                    block == Blocks.f_50080_ ||
                    block == Blocks.f_50723_ ||
                    isOre(block) ||
                    block == Blocks.f_50197_ ||
                    block == Blocks.f_50452_ ||
                    block == Blocks.f_50331_ ||
                    block == Blocks.f_50352_ ||
                    isTerracotta(block)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Identity checks against eight fixed blocks; these pass the first condition in
     * isStonelikeMaterial even when m_60834_ is false.
     */
    private static boolean isPickaxeEffective(Block block) {
        return block == Blocks.f_49996_ ||
                block == Blocks.f_49995_ ||
                block == Blocks.f_50089_ ||
                block == Blocks.f_50264_ ||
                block == Blocks.f_49997_ ||
                block == Blocks.f_50173_ ||
                block == Blocks.f_50059_ ||
                block == Blocks.f_152505_;
    }

    /**
     * Substring match on the lowercased m_7705_ string; any name containing "ore" or "debris"
     * counts.
     */
    private static boolean isOre(Block block) {
        String name = block.m_7705_().toLowerCase();
        return name.contains("ore") || name.contains("debris");
    }

    /**
     * Same substring approach; "glazed" also matches names that lack "terracotta".
     */
    private static boolean isTerracotta(Block block) {
        String name = block.m_7705_().toLowerCase();
        return name.contains("terracotta") || name.contains("glazed");
    }
}
