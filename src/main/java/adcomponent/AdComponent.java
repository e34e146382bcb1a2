package adcomponent;

import ads.internal.InstanceProvider;

public final class AdComponent {
    public final AdManager adManager;
    public final InstanceProvider<AdRequest> requestProvider = AdRequest::new;

    public AdComponent(AdManager adManager) {
        this.adManager = adManager;
    }
}
