/*
 * Defines a flag entity whose waving is shown through six animation states. Its texture name, wind
 * speed and color live in tracked data with defaults "flag_white", 0 and "white". Texture, wind
 * speed and color are saved to and restored from the compound, but ANIM is not and returns to 0
 * after a reload. method_5943 runs FlagOnInitialEntitySpawnProcedure after super. On the side
 * where method_8608 is true, six playback procedures choose each tick which states run, and
 * method_5670 passes world and position to FlagOnEntityTickUpdateProcedure. Fall damage, pushing,
 * AI and damage from most sources are switched off.
 */
package net.belvilia.burnt.entity;

import javax.annotation.Nullable;

import net.minecraft.class_1266;
import net.minecraft.class_1282;
import net.minecraft.class_1295;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1314;
import net.minecraft.class_1315;
import net.minecraft.class_1331;
import net.minecraft.class_1407;
import net.minecraft.class_1408;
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
import net.minecraft.class_3730;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5425;
import net.minecraft.class_7094;
import net.minecraft.class_7923;
import net.minecraft.class_8111;
import net.belvilia.burnt.procedures.FlagOnEntityTickUpdateProcedure;
import net.belvilia.burnt.procedures.FlagOnInitialEntitySpawnProcedure;
import net.belvilia.burnt.procedures.FullPlaybackConditionProcedure;
import net.belvilia.burnt.procedures.HighPlaybackConditionProcedure;
import net.belvilia.burnt.procedures.LowPlaybackConditionProcedure;
import net.belvilia.burnt.procedures.MediumPlaybackConditionProcedure;
import net.belvilia.burnt.procedures.NoWindPlaybackConditionProcedure;
import net.belvilia.burnt.procedures.StrongPlaybackConditionProcedure;

public class FlagEntity extends class_1314 {
    /**
     * TEXTURE holds the texture name as a tracked string, read and written only through getTexture
     * and setTexture.
     */
    public static final class_2940<String> TEXTURE = class_2945.method_12791(FlagEntity.class,
            class_2943.field_13326);
    public static final class_2940<Integer> ANIM = class_2945.method_12791(FlagEntity.class,
            class_2943.field_13327);
    /**
     * Wind speed is a tracked integer, saved under "DatawindSpeed". Inside this class only loading
     * writes it.
     */
    public static final class_2940<Integer> DATA_windSpeed = class_2945.method_12791(FlagEntity.class,
            class_2943.field_13327);
    /**
     * Color is a tracked string defaulting to "white", saved and loaded under "Datacolor". This
     * class offers no getter or setter for it.
     */
    public static final class_2940<String> DATA_color = class_2945.method_12791(FlagEntity.class,
            class_2943.field_13326);
    /**
     * Six animation states, indexed 0 to 5. Each is driven both by changes to ANIM and by the
     * per-tick playback conditions in method_5773.
     */
    public final class_7094 animationState0 = new class_7094();
    public final class_7094 animationState1 = new class_7094();
    public final class_7094 animationState2 = new class_7094();
    public final class_7094 animationState3 = new class_7094();
    public final class_7094 animationState4 = new class_7094();
    public final class_7094 animationState5 = new class_7094();

    public FlagEntity(class_1299<FlagEntity> type, class_1937 world) {
        super(type, world);
        field_6194 = 0;
        method_5977(true);
        method_5971();
        field_6207 = new class_1331(this, 10, true);
    }

    @Override
    public void method_5674(class_2940<?> key) {
        // Only a change to ANIM touches the animation states. Every other key goes straight to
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
        // super registers its own keys first. The four defaults here cover only the keys this
        // class adds.
        super.method_5693(builder);
        builder.method_56912(TEXTURE, "flag_white");
        builder.method_56912(ANIM, 0);
        builder.method_56912(DATA_windSpeed, 0);
        builder.method_56912(DATA_color, "white");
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
        // Resolves the sound by identifier from registry field_41172 and casts it. Hurt and death
        // use the generic entries.
        return (class_3414) class_7923.field_41172.method_10223(class_2960.method_60654("entity.generic.hurt"));
    }

    @Override
    public class_3414 method_6002() {
        return (class_3414) class_7923.field_41172.method_10223(class_2960.method_60654("entity.generic.death"));
    }

    @Override
    public boolean method_5747(float l, float d, class_1282 source) {
        // Returns false for every input without calling super.
        return false;
    }

    @Override
    public boolean method_5643(class_1282 damagesource, float amount) {
        // the flag ignores most kinds of damage
        if (damagesource.method_49708(class_8111.field_42335))
            return false;
        // These instanceof tests look at the entity returned by method_5526. A null there makes
        // instanceof false, so such a source continues to the later checks.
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
        // This and method_5659 below return true without looking at their input.
        return true;
    }

    @Override
    public boolean method_5659(class_1927 explosion) {
        return true;
    }

    @Override
    public class_1315 method_5943(class_5425 world, class_1266 difficulty,
                                  class_3730 reason, @Nullable class_1315 livingdata) {
        // super runs first, and its result is kept and returned unchanged. The procedure gets the
        // world, this entity's x, y and z, and the entity itself.
        class_1315 retval = super.method_5943(world, difficulty, reason, livingdata);
        FlagOnInitialEntitySpawnProcedure.execute(world, this.method_23317(), this.method_23318(), this.method_23321(), this);
        return retval;
    }

    @Override
    public void method_5652(class_2487 compound) {
        // super writes its own data first. The three keys added here are read back by method_5749.
        super.method_5652(compound);
        compound.method_10582("Texture", this.getTexture());
        compound.method_10569("DatawindSpeed", this.field_6011.method_12789(DATA_windSpeed));
        compound.method_10582("Datacolor", this.field_6011.method_12789(DATA_color));
    }

    @Override
    public void method_5749(class_2487 compound) {
        super.method_5749(compound);
        // Each key is read only when present. A compound lacking "Texture", "DatawindSpeed" or
        // "Datacolor" keeps the method_5693 defaults "flag_white", 0 or "white".
        if (compound.method_10545("Texture"))
            this.setTexture(compound.method_10558("Texture"));
        if (compound.method_10545("DatawindSpeed"))
            this.field_6011.method_12778(DATA_windSpeed, compound.method_10550("DatawindSpeed"));
        if (compound.method_10545("Datacolor"))
            this.field_6011.method_12778(DATA_color, compound.method_10558("Datacolor"));
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // Each of the six states is fed by its own procedure, so nothing here stops several from
        // playing at once. Each call also passes the current age field_6012.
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
        // the x, y and z from method_23317, method_23318 and method_23321, and the entity.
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
