package uk.co.solbelix.fuelpump.connection;

/** RGB palette with a dark and a light tone for a flexible connection. */
public record FlexibleConnectionStyle(
        int darkRed,
        int darkGreen,
        int darkBlue,
        int lightRed,
        int lightGreen,
        int lightBlue
) {
    /** Fuel hose palette: #0F100F and #2B2D2A. */
    public static FlexibleConnectionStyle fuelHose() {
        // Each channel is 0 to 255, written as the matching hex pair from the palette above.
        return new FlexibleConnectionStyle(
                0x0F, 0x10, 0x0F,
                0x2B, 0x2D, 0x2A
        );
    }

    /** Cool slate palette used by the air hose. */
    public static FlexibleConnectionStyle airHose() {
        // Dark then light RGB channels, each 0 to 255.
        return new FlexibleConnectionStyle(
                0x1F, 0x22, 0x24,
                0x4A, 0x52, 0x56
        );
    }

    /** Brown rope tones. */
    public static FlexibleConnectionStyle rope() {
        // Dark then light RGB channels, each 0 to 255.
        return new FlexibleConnectionStyle(
                0x44, 0x30, 0x1C,
                0x7C, 0x5B, 0x34
        );
    }
}
