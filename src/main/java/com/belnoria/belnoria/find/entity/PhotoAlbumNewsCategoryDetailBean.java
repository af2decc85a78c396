/*
 * Serializable holder for a photo album category, with a numeric id, a name and a list of picture
 * URLs.
 */
package com.belnoria.belnoria.find.entity;

import java.io.Serializable;
import java.util.List;

public class PhotoAlbumNewsCategoryDetailBean implements Serializable {
    public Integer id;
    public String categoryName;
    public List<String> pictureUrls;
}
