/*
 * Defines a flag entity whose waving is shown through six animation states and whose texture name
 * and wind speed live in tracked data. method_5693 gives defaults to the tracked keys TEXTURE,
 * ANIM and DATA_windSpeed. TEXTURE and DATA_windSpeed are written to and read back from the save
 * compound, but ANIM is not, so it returns to 0 after a reload. On the side where method_8608 is
 * true, six playback procedures decide each tick which animation states run. method_5670 passes
 * world and position to FlagOnEntityTickUpdateProcedure. Fall damage, pushing, AI and damage from
 * most sources are switched off.
 */
package net.belvilia.burnt.entity;

import net.minecraft.class_1282;
import net.minecraft.class_1295;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1331;
import net.minecraft.class_1407;
import net.minecraft.class_1408;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1686;
import net.minecraft.class_1927;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_7094;
import net.minecraft.class_7923;
import net.minecraft.class_8111;
import net.belvilia.burnt.procedures.FlagOnEntityTickUpdateProcedure;
import net.belvilia.burnt.procedures.FullPlaybackConditionProcedure;
import net.belvilia.burnt.procedures.HighPlaybackConditionProcedure;
import net.belvilia.burnt.procedures.LowPlaybackConditionProcedure;
import net.belvilia.burnt.procedures.MediumPlaybackConditionProcedure;
import net.belvilia.burnt.procedures.NoWindPlaybackConditionProcedure;
import net.belvilia.burnt.procedures.StrongPlaybackConditionProcedure;

public class FlagBlackEntity extends class_1588 {
    /**
     * TEXTURE holds the texture name as a tracked string. setTexture and getTexture read and write
     * it, and method_5693 gives it the default "flag_black".
     */
    public static final class_2940<String> TEXTURE = class_2945.method_12791(FlagBlackEntity.class,
            class_2943.field_13326);
    public static final class_2940<Integer> ANIM = class_2945.method_12791(FlagBlackEntity.class,
            class_2943.field_13327);
    /**
     * Wind speed is a tracked integer defaulting to 0. It is saved under "DatawindSpeed", and
     * inside this class only loading writes it.
     */
    public static final class_2940<Integer> DATA_windSpeed = class_2945.method_12791(FlagBlackEntity.class,
            class_2943.field_13327);
    /**
     * Six animation states, indexed 0 to 5. Each is driven both by changes to ANIM in method_5674
     * and by the per-tick playback conditions in method_5773.
     */
    public final class_7094 animationState0 = new class_7094();
    public final class_7094 animationState1 = new class_7094();
    public final class_7094 animationState2 = new class_7094();
    public final class_7094 animationState3 = new class_7094();
    public final class_7094 animationState4 = new class_7094();
    public final class_7094 animationState5 = new class_7094();

    public FlagBlackEntity(class_1299<FlagBlackEntity> type, class_1937 world) {
        super(type, world);
        field_6194 = 0;
        method_5977(true);
        method_5971();
        field_6207 = new class_1331(this, 10, true);
    }

    @Override
    public void method_5674(class_2940<?> key) {
        // Only a change to ANIM touches the animation states. Any other key goes straight to
        // super.
        if (ANIM.equals(key)) {
            // negative values stop an animation, non-negative values start it
            switch (this.field_6011.method_12789(ANIM)) {
                case -6 -> animationState5.method_41325();
                case -5 -> animationState4.method_41325();
                case -4 -> animationState3.method_41325();
                case -3 -> animationState2.method_41325();
                case -2 -> animationState1.method_41325();
                case -1 -> animationState0.method_41325();
                case 0 -> animationState0.method_41322(this.field_6012);
                case 1 -> animationState1.method_41322(this.field_6012);
                case 2 -> animationState2.method_41322(this.field_6012);
                case 3 -> animationState3.method_41322(this.field_6012);
                case 4 -> animationState4.method_41322(this.field_6012);
                case 5 -> animationState5.method_41322(this.field_6012);
            }
        }
        // super runs for every key, ANIM included, after the switch.
        super.method_5674(key);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        // super registers its own keys first. The three defaults here cover only the keys this
        // class adds.
        super.method_5693(builder);
        builder.method_56912(TEXTURE, "flag_black");
        builder.method_56912(ANIM, 0);
        builder.method_56912(DATA_windSpeed, 0);
    }

    public void setTexture(String texture) {
        this.field_6011.method_12778(TEXTURE, texture);
    }

    public String getTexture() {
        return this.field_6011.method_12789(TEXTURE);
    }

    /**
     * Supplies a class_1407 built for this entity and world as its class_1408.
     */
    protected class_1408 method_5965(class_1937 world) {
        return new class_1407(this, world);
    }

    @Override
    public boolean method_5640(double sqrDistance) {
        // 65536 is 256 squared, so a squared distance of 65535 returns true and 65536 returns
        // false.
        return sqrDistance < 65536;
    }

    @Override
    public boolean method_5974(double distanceToClosestPlayer) {
        return false;
    }

    @Override
    public class_3414 method_6011(class_1282 ds) {
        // Looks up the sound by identifier in registry field_41172 and casts the result. Hurt and
        // death both use the generic entries.
        return (class_3414) class_7923.field_41172.method_10223(class_2960.method_60654("entity.generic.hurt"));
    }

    @Override
    public class_3414 method_6002() {
        return (class_3414) class_7923.field_41172.method_10223(class_2960.method_60654("entity.generic.death"));
    }

    @Override
    public boolean method_5747(float l, float d, class_1282 source) {
        // Returns false for any distance, multiplier and source, and super is never called.
        return false;
    }

    @Override
    public boolean method_5643(class_1282 damagesource, float amount) {
        // the flag ignores most kinds of damage
        if (damagesource.method_49708(class_8111.field_42335))
            return false;
        // These instanceof tests look at the entity returned by method_5526. When that is null,
        // instanceof yields false and the call moves on to the later checks.
        if (damagesource.method_5526() instanceof class_1665)
            return false;
        if (damagesource.method_5526() instanceof class_1657)
            return false;
        if (damagesource.method_5526() instanceof class_1686 || damagesource.method_5526() instanceof class_1295)
            return false;
        if (damagesource.method_49708(class_8111.field_42345))
            return false;
        if (damagesource.method_49708(class_8111.field_42344))
            return false;
        if (damagesource.method_49708(class_8111.field_42342))
            return false;
        if (damagesource.method_49708(class_8111.field_42336))
            return false;
        if (damagesource.method_49708(class_8111.field_42331) || damagesource.method_49708(class_8111.field_42332))
            return false;
        if (damagesource.method_49708(class_8111.field_42322))
            return false;
        if (damagesource.method_49708(class_8111.field_42357))
            return false;
        if (damagesource.method_49708(class_8111.field_42351))
            return false;
        if (damagesource.method_49708(class_8111.field_42350) || damagesource.method_49708(class_8111.field_42327))
            return false;
        return super.method_5643(damagesource, amount);
    }

    @Override
    public boolean method_5753() {
        // This and method_5659 below both return true without looking at their input.
        return true;
    }

    @Override
    public boolean method_5659(class_1927 explosion) {
        return true;
    }

    @Override
    public void method_5652(class_2487 compound) {
        // super writes its own data first. The two keys added here are read back by method_5749.
        super.method_5652(compound);
        compound.method_10582("Texture", this.getTexture());
        compound.method_10569("DatawindSpeed", this.field_6011.method_12789(DATA_windSpeed));
    }

    @Override
    public void method_5749(class_2487 compound) {
        super.method_5749(compound);
        // Each key is read only when present. A compound missing "Texture" or "DatawindSpeed"
        // leaves the defaults from method_5693 in place, which are "flag_black" and 0.
        if (compound.method_10545("Texture"))
            this.setTexture(compound.method_10558("Texture"));
        if (compound.method_10545("DatawindSpeed"))
            this.field_6011.method_12778(DATA_windSpeed, compound.method_10550("DatawindSpeed"));
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // Each of the six states is fed by its own procedure, so nothing here stops several from
        // playing at once. Each call passes the current age field_6012 along with the condition.
        if (this.method_37908().method_8608()) {
            animationState0.method_45317(NoWindPlaybackConditionProcedure.execute(this), this.field_6012);
            animationState1.method_45317(LowPlaybackConditionProcedure.execute(this), this.field_6012);
            animationState2.method_45317(MediumPlaybackConditionProcedure.execute(this), this.field_6012);
            animationState3.method_45317(HighPlaybackConditionProcedure.execute(this), this.field_6012);
            animationState4.method_45317(StrongPlaybackConditionProcedure.execute(this), this.field_6012);
            animationState5.method_45317(FullPlaybackConditionProcedure.execute(this), this.field_6012);
        }
    }

    @Override
    public void method_5670() {
        super.method_5670();
        // Runs after super, so the procedure sees this tick's base update. It receives the world,
        // the x, y and z from method_23317, method_23318 and method_23321, and the entity itself.
        FlagOnEntityTickUpdateProcedure.execute(this.method_37908(), this.method_23317(), this.method_23318(), this.method_23321(), this);
    }

    @Override
    public boolean method_5810() {
        return false;
    }

    /**
     * The empty bodies here and in method_6070 and method_5623 replace the superclass behavior
     * with nothing.
     */
    @Override
    protected void method_6087(class_1297 entityIn) {
    }

    @Override
    protected void method_6070() {
    }

    @Override
    protected void method_5623(double y, boolean onGroundIn, class_2680 state, class_2338 pos) {
    }

    // AI always stays disabled
    @Override
    public void method_5875(boolean ignored) {
        // Ignores its argument and always forwards true, so no caller can switch AI back on
        // through this method.
        super.method_5875(true);
    }

    @Override
    public void method_6007() {
        super.method_6007();
        // Reasserts true after every super.method_6007 call.
        this.method_5875(true);
    }

    public static class_5132.class_5133 createAttributes() {
        // Starts from class_1308.method_26828 and sets seven attribute values. method_26868
        // returns the builder, which is reassigned at each step.
        class_5132.class_5133 builder = class_1308.method_26828();
        builder = builder.method_26868(class_5134.field_23719, 0.3);
        builder = builder.method_26868(class_5134.field_23716, 10);
        builder = builder.method_26868(class_5134.field_23724, 0);
        builder = builder.method_26868(class_5134.field_23721, 3);
        builder = builder.method_26868(class_5134.field_23717, 16);
        builder = builder.method_26868(class_5134.field_47761, 0.6);
        builder = builder.method_26868(class_5134.field_23720, 0.3);
        return builder;
    }
}
