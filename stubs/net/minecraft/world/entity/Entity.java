// Stand-in for the game's Entity: place, motion, facing and box in a level.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Builds the box from position and size on each call, while the game's entity stores one that
 * setPos moves.
 */
public abstract class Entity {
    private final Level level;
    private final float width;
    private final float height;
    protected float eyeHeight;
    private Vec3 position = new Vec3(0, 0, 0);
    private Vec3 deltaMovement = position;
    private float yRot;
    private float xRot;
    private int remainingFireTicks;
    public boolean f_19864_;

    protected Entity(Level level, float width, float height) {
        this.level = level;
        this.width = width;
        this.height = height;
        this.eyeHeight = height * 0.85f;
    }

    public void setPos(double x, double y, double z) {
        position = new Vec3(x, y, z);
    }

    /** Yaw and pitch in degrees: yaw 0 faces south, pitch 90 looks straight down. */
    public void setRot(float yRot, float xRot) {
        this.yRot = yRot;
        this.xRot = xRot;
    }

    public int getRemainingFireTicks() {
        return remainingFireTicks;
    }

    public double m_20185_() {
        return position.f_82479_;
    }

    public double m_20186_() {
        return position.f_82480_;
    }

    public double m_20188_() {
        return position.f_82480_ + eyeHeight;
    }

    public double m_20189_() {
        return position.f_82481_;
    }

    public void m_5997_(double x, double y, double z) {
        // Adds to the motion without setting the impulse flag that the game's push also sets.
        deltaMovement = deltaMovement.m_82549_(new Vec3(x, y, z));
    }

    public Vec3 m_20182_() {
        return position;
    }

    public Vec3 m_20184_() {
        return deltaMovement;
    }

    public void m_20256_(Vec3 deltaMovement) {
        this.deltaMovement = deltaMovement;
    }

    public float m_146908_() {
        return yRot;
    }

    public Vec3 m_20154_() {
        double pitch = Math.toRadians(xRot);
        double yaw = Math.toRadians(-yRot);
        return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public BlockPos m_20183_() {
        return BlockPos.m_274446_(position);
    }

    public AABB m_20191_() {
        double half = width / 2.0;
        return new AABB(m_20185_() - half, m_20186_(), m_20189_() - half, m_20185_() + half, m_20186_() + height, m_20189_() + half);
    }

    public Level m_9236_() {
        return level;
    }

    public void m_20254_(int seconds) {
        // Skips the fire protection reduction the game applies to living entities.
        remainingFireTicks = Math.max(remainingFireTicks, seconds * 20);
    }
}
