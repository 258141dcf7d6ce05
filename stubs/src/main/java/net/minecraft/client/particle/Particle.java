// Stand-in for Minecraft's Particle (net.minecraft.client.particle): one particle in a client level.
package net.minecraft.client.particle;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;

public abstract class Particle {
    protected final ClientLevel level;
    protected double x;
    protected double y;
    protected double z;
    protected double xo;
    protected double yo;
    protected double zo;
    protected double xd;
    protected double yd;
    protected double zd;
    protected boolean onGround;
    protected boolean hasPhysics = true;
    protected boolean removed;
    protected float bbWidth = 0.6F;
    protected float bbHeight = 1.8F;
    protected final RandomSource random = RandomSource.create();
    protected int age;
    protected int lifetime;
    protected float gravity;
    protected float rCol = 1.0F;
    protected float gCol = 1.0F;
    protected float bCol = 1.0F;
    protected float alpha = 1.0F;
    protected float roll;
    protected float oRoll;
    protected float friction = 0.98F;
    protected boolean speedUpWhenYMotionIsBlocked;

    protected Particle(ClientLevel level, double x, double y, double z) {
        this.level = level;
        this.x = x;
        this.y = y;
        this.z = z;
        this.setSize(0.2F, 0.2F);
        this.setPos(x, y, z);
        this.xo = x;
        this.yo = y;
        this.zo = z;
        this.lifetime = (int) (4.0F / (random.nextFloat() * 0.9F + 0.1F));
    }

    /** With a start speed: the given speed plus a little random spread, as the game does. */
    public Particle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        this(level, x, y, z);
        this.xd = xSpeed + (Math.random() * 2.0 - 1.0) * 0.4F;
        this.yd = ySpeed + (Math.random() * 2.0 - 1.0) * 0.4F;
        this.zd = zSpeed + (Math.random() * 2.0 - 1.0) * 0.4F;
        double speed = (Math.random() + Math.random() + 1.0) * 0.15F;
        double length = Math.sqrt(xd * xd + yd * yd + zd * zd);
        this.xd = xd / length * speed * 0.4F;
        this.yd = yd / length * speed * 0.4F + 0.1F;
        this.zd = zd / length * speed * 0.4F;
    }

    public abstract ParticleRenderType getRenderType();

    /** Draws the particle for the camera; the stand-in consumer records the vertices. */
    public abstract void render(VertexConsumer buffer, Camera camera, float partialTicks);

    /** One tick: ages out after its lifetime, else falls by its gravity, moves and slows by its friction. */
    public void tick() {
        this.xo = x;
        this.yo = y;
        this.zo = z;
        if (this.age++ >= this.lifetime) {
            this.remove();
            return;
        }
        this.yd -= 0.04 * gravity;
        this.move(xd, yd, zd);
        if (speedUpWhenYMotionIsBlocked && y == yo) {
            this.xd *= 1.1;
            this.zd *= 1.1;
        }
        this.xd *= friction;
        this.yd *= friction;
        this.zd *= friction;
        if (onGround) {
            this.xd *= 0.7F;
            this.zd *= 0.7F;
        }
    }

    /** Moves by the given amounts; with physics, a block with a collision shape stops the motion on that axis. */
    public void move(double dx, double dy, double dz) {
        // Only the block holding the moved point is tested, not the particle's box, and a blocked
        // axis drops its whole step; the game sweeps the bounding box through the level's
        // collision shapes and stops it at the surface.
        if (hasPhysics && level != null) {
            if (dx != 0 && blocked(x + dx, y, z)) {
                dx = 0;
                xd = 0;
            }
            if (dy != 0 && blocked(x + dx, y + dy, z)) {
                this.onGround = dy < 0;
                dy = 0;
                yd = 0;
            } else {
                this.onGround = false;
            }
            if (dz != 0 && blocked(x + dx, y + dy, z + dz)) {
                dz = 0;
                zd = 0;
            }
        }
        this.x += dx;
        this.y += dy;
        this.z += dz;
    }

    private boolean blocked(double px, double py, double pz) {
        BlockPos pos = BlockPos.containing(px, py, pz);
        return !level.getBlockState(pos).getCollisionShape(level, pos).isEmpty();
    }

    public void remove() {
        this.removed = true;
    }

    public boolean isAlive() {
        return !removed;
    }

    public void setPos(double x, double y, double z) {
        // The game also moves the particle's bounding box here; this stub keeps no box.
        this.x = x;
        this.y = y;
        this.z = z;
    }

    protected void setSize(float width, float height) {
        this.bbWidth = width;
        this.bbHeight = height;
    }

    public Particle scale(float scale) {
        this.setSize(0.2F * scale, 0.2F * scale);
        return this;
    }

    public void setColor(float red, float green, float blue) {
        this.rCol = red;
        this.gCol = green;
        this.bCol = blue;
    }

    protected void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public void setLifetime(int lifetime) {
        this.lifetime = lifetime;
    }

    public int getLifetime() {
        return lifetime;
    }

    public Particle setPower(float multiplier) {
        this.xd *= multiplier;
        this.yd = (yd - 0.1F) * multiplier + 0.1F;
        this.zd *= multiplier;
        return this;
    }

    /** Packed light at the particle (sky light high, block light low); the stand-in level has no light engine: open sky, no block light. */
    protected int getLightColor(float partialTick) {
        // The game reads the light at the particle's block, 0 in an unloaded chunk; here every
        // particle gets 15 << 20, that is 15728640.
        int skyLight = 15;
        int blockLight = 0;
        return skyLight << 20 | blockLight << 4;
    }
}
