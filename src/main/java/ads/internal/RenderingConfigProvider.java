/*
 * Adapts provideRenderingConfig() to InstanceProvider, so get() returns whatever that method
 * returns on each call.
 */
package ads.internal;

public interface RenderingConfigProvider extends InstanceProvider<RenderingConfig> {
    RenderingConfig provideRenderingConfig();

    @Override
    default RenderingConfig get() {
        return provideRenderingConfig();
    }
}
