/*
 * Plain holder for share content: title and text, link, remote or local image, and app name.
 */
package com.selsatec.socialkit;

public class ShareInfo {
    public String title;
    public String shareContent;
    public String content;
    public String linkUrl;
    public String imageUrl;
    public String appName;
    public int    localImageId;
    public String localImageUrl;
}
