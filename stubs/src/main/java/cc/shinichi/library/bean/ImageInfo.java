// Stand-in for the BigImageViewPager (cc.shinichi) library's ImageInfo: one picture of a preview
// list, by the address of its original.
package cc.shinichi.library.bean;

public class ImageInfo {
    private String originUrl;

    public void setOriginUrl(String originUrl) {
        this.originUrl = originUrl;
    }

    public String getOriginUrl() {
        return originUrl;
    }
}
