/*
 * Banner placement with no content of its own; it adds nothing to BannerFragment.
 */
package app.ads.banner;

public class EmptyBannerFragment extends BannerFragment {
    public EmptyBannerFragment() {

    }
}
