// Stand-in for GeckoLib's CoreGeoBone (software.bernie.geckolib.core.animatable.model): a model bone's rotation.
package software.bernie.geckolib.core.animatable.model;

public interface CoreGeoBone {
    String getName();

    float getRotX();

    float getRotY();

    void setRotX(float rotX);

    void setRotY(float rotY);
}
