// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class Entity {
    private final EntityType<?> type;
    private final Level level;
    private double x, y, z;
    /** Where it stood when its last tick began. */
    public double xo, zo;
    private float yRot, xRot;
    private boolean removed;
    public boolean f_19862_;
    protected final RandomSource f_19796_ = new RandomSource();

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public EntityType<?> getType() { return type; }

    public Level m_9236_() { return level; }

    public double m_20185_() { return x; }

    public double m_20186_() { return y; }

    public double m_20189_() { return z; }

    public double m_20188_() { return y + type.height * 0.85; }

    public Vec3 m_20182_() { return new Vec3(x, y, z); }

    public BlockPos m_20183_() { return BlockPos.m_274561_(x, y, z); }

    /** yaw, degrees */
    public float m_146908_() { return yRot; }

    /** pitch, degrees */
    public float m_146909_() { return xRot; }

    public void setRot(float yRot, float xRot) {
        this.yRot = yRot;
        this.xRot = xRot;
    }

    /** The yaw that looks from here toward the other entity. */
    public float yawTowards(Entity other) {
        return (float) Math.toDegrees(Math.atan2(-(other.x - x), other.z - z));
    }

    public Vec3 m_20154_() { return m_20252_(1.0F); }

    /** getViewVector: a unit vector where it looks. */
    public Vec3 m_20252_(float partialTick) {
        // The partial tick is ignored here, unlike Minecraft, which blends with the rotation from
        // the last tick.
        double yaw = Math.toRadians(yRot), pitch = Math.toRadians(xRot);
        return new Vec3(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public float m_20270_(Entity other) { return (float) Math.sqrt(m_20280_(other)); }

    public double m_20280_(Entity other) {
        double dx = other.x - x, dy = other.y - y, dz = other.z - z;
        return dx * dx + dy * dy + dz * dz;
    }

    /** moveTo with rotation */
    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        m_6027_(x, y, z);
        setRot(yRot, xRot);
    }

    public void m_6021_(double x, double y, double z) { m_6027_(x, y, z); }

    public void m_6027_(double x, double y, double z) {
        this.x = x; this.y = y; this.z = z;
    }

    public void m_20219_(Vec3 pos) { m_6027_(pos.f_82479_, pos.f_82480_, pos.f_82481_); }

    /** Walks by dx, dz unless a block stands in its way at its feet or head; a new block gives a step sound. */
    public void walk(double dx, double dz) {
        BlockPos from = m_20183_();
        BlockPos to = BlockPos.m_274561_(x + dx, y, z + dz);
        f_19862_ = !level.m_8055_(to).m_60795_() || !level.m_8055_(to.m_7918_(0, 1, 0)).m_60795_();
        if (f_19862_) return;
        m_6027_(x + dx, y, z + dz);
        if (!to.equals(from)) m_7355_(to.m_7918_(0, -1, 0), level.m_8055_(to.m_7918_(0, -1, 0)));
    }

    /** playStepSound: silent unless a type has its own. */
    protected void m_7355_(BlockPos pos, BlockState state) {
    }

    public void m_146870_() {
        if (removed) return;
        removed = true;
        level.removeEntity(this);
    }

    public boolean isRemoved() { return removed; }

    /**
     * No empty-stack check here, unlike Minecraft, which returns null for an empty stack.
     */
    public ItemEntity m_19983_(ItemStack stack) {
        ItemEntity item = new ItemEntity(level, x, y, z, stack);
        level.m_7967_(item);
        return item;
    }

    /**
     * Records only x and z, unlike Minecraft, which also keeps the previous y and runs the full
     * base tick.
     */
    public void m_8119_() {
        xo = x;
        zo = z;
    }

    public boolean m_6469_(DamageSource source, float amount) { return false; }

    /** saveWithoutId and load, as a chunk unloads and loads again. */
    public CompoundTag m_20240_(CompoundTag tag) {
        // Saves only what m_7380_ writes, unlike Minecraft, which also stores position, rotation
        // and other base data.
        m_7380_(tag);
        return tag;
    }

    /**
     * Reads only what m_7378_ reads; unlike Minecraft, position and rotation are not restored.
     */
    public void m_20258_(CompoundTag tag) { m_7378_(tag); }

    protected void m_7380_(CompoundTag tag) {
    }

    protected void m_7378_(CompoundTag tag) {
    }

    @Override public String toString() { return String.format("%s at %.1f %.1f %.1f", type, x, y, z); }
}
