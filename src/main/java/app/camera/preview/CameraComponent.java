/*
 * Injection interfaces, a component and a subcomponent, both targeting CameraBuilder.
 */
package app.camera.preview;

public interface CameraComponent extends h0.c.a<CameraBuilder> {

    public interface CameraSubcomponent extends h0.c.a.a_2<CameraBuilder> {}
}
