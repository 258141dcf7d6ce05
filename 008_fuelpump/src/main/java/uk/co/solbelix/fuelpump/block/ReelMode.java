package uk.co.solbelix.fuelpump.block;

import net.minecraft.util.StringRepresentable;

/**
 * Manual reel command, stored in the {@link FuelPumpBlock#REEL_MODE} block-state property.
 */
public enum ReelMode implements StringRepresentable {
    /**
     * Serialized names are stored in block states, so renaming them breaks saved worlds and
     * models.
     */
    PAY_OUT("pay_out"),
    STOP("stop"),
    RETRACT("retract");

    private final String serializedName;

    ReelMode(final String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String getSerializedName() {
        return serializedName;
    }

    /** Cycles pay out, retract, stop. */
    public ReelMode next() {
        return switch (this) {
            case PAY_OUT -> RETRACT;
            case STOP -> PAY_OUT;
            case RETRACT -> STOP;
        };
    }
}
