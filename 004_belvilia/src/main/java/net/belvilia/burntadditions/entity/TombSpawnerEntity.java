/*
 * Stationary mob that waits for a player within TRIGGER_RANGE, then places the structure template
 * burnt_additions:soul_tomb_a with its corner offset from the spawner, and removes itself. It acts
 * only on the server and only once armed. Arming happens when saved data with Armed set to true is
 * read, and saving always writes Armed as true.
 */
package net.belvilia.burntadditions.entity;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockIgnoreProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;

public class TombSpawnerEntity extends PathfinderMob {

    /**
     * Distance in blocks, measured from the entity's exact position, within which a player sets
     * off placement.
     */
    private static final double TRIGGER_RANGE = 8.0;

    // Offsets from the spawner position to the tomb's (0,0,0) corner.
    private static final int OFFSET_X = -4;
    /**
     * For example, a spawner standing in block (100, 64, 200) places the template corner at (96,
     * 47, 196).
     */
    private static final int OFFSET_Y = -17;
    private static final int OFFSET_Z = -4;

    private boolean armed = false;

    public TombSpawnerEntity(EntityType<? extends TombSpawnerEntity> type, Level world) {
        super(type, world);
    }

    @Override
    public void m_7380_(CompoundTag nbt) {
        super.m_7380_(nbt);
        // This always writes true rather than the field, so a reloaded tomb spawner is armed even
        // if it was saved before arming.
        nbt.m_128379_("Armed", true);
    }

    @Override
    public void m_7378_(CompoundTag nbt) {
        super.m_7378_(nbt);
        this.armed = nbt.m_128471_("Armed");
    }

    public void m_6043_() {
        // Never despawn on its own
    }

    protected void m_8099_() {
        this.f_21345_.m_25352_(1, new RandomLookAroundGoal(this));
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22279_, 0.0)
                .m_22268_(Attributes.f_22276_, 10.0)
                .m_22268_(Attributes.f_22284_, 0.0)
                .m_22268_(Attributes.f_22281_, 3.0)
                .m_22268_(Attributes.f_22277_, 16.0);
    }

    public boolean m_6063_() { return false; }

    @Override
    public boolean m_6673_(DamageSource source) {
        // Damage of type DamageTypes.f_268612_ is refused, in addition to whatever the superclass
        // refuses.
        return source.m_276093_(DamageTypes.f_268612_) || super.m_6673_(source);
    }

    @Override
    public boolean m_5825_() { return true; }

    @Override
    public void m_8119_() {
        super.m_8119_();

        if (this.m_9236_().m_5776_()) return;
        if (!armed) return;

        ServerLevel serverWorld = (ServerLevel) this.m_9236_();

        // Wait for a player within TRIGGER_RANGE blocks
        Player player = serverWorld.m_45924_(
                this.m_20185_(), this.m_20186_(), this.m_20189_(), TRIGGER_RANGE, false);
        // With nobody close enough, the spawner keeps waiting and repeats the check on every
        // server tick.
        if (player == null) return;

        // --- Place the tomb ---
        BlockPos corner = this.m_20183_().m_7918_(OFFSET_X, OFFSET_Y, OFFSET_Z);

        // Load the tomb template by name
        serverWorld.m_215082_()
                .m_230407_(new ResourceLocation("burnt_additions", "soul_tomb_a"))
                .ifPresent(structure -> {
                    // These blocks in the template are not placed
                    StructurePlaceSettings placementData = new StructurePlaceSettings()
                            .m_74383_(new BlockIgnoreProcessor(List.of(
                                    Blocks.f_50493_,
                                    Blocks.f_50678_)));

                    // corner is passed as both position arguments, 2 is the final flag, and
                    // serverWorld.m_213780_() supplies the random source for the placement.
                    structure.m_230328_(serverWorld, corner, corner, placementData, serverWorld.m_213780_(), 2);
                });

        // Removal happens whether or not the template was found. If the lookup comes back empty,
        // the trigger is used up and nothing is placed.
        this.m_146870_();
    }
}
