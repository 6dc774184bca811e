/*
 * Plain JUnit tests feed HTML snippets to ContentParser's list, detail-page and video-page parsers
 * and check the items they return, including how they treat relative links, blank sources and a
 * page without #main.
 */
package com.talderex.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.talderex.entity.ImgItem;
import com.talderex.entity.PicItem;
import com.talderex.entity.VideoItem;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ContentParserTest {

    @Test
    public void listBlocksGiveItemsAndOnlyAbsoluteLinksComeThrough() {
        // Two img_single blocks with images, one img_single without an image, and one block of
        // another class.
        List<PicItem> items = ContentParser.parsePicItems("<div class=img_single><a href='http://h/d/1'>"
                + "<img src='http://h/1.png' title='one'></a></div>"
                + "<div class=img_single><a href='/d/2'><img src='2.png' title='two'></a></div>"
                + "<div class=img_single>no image</div><div class=other><img src='x'></div>");
        // The imageless img_single still yields an item; the block of the other class yields none.
        assertEquals(3, items.size());
        // toString gives title:imgUrl:detailUrl.
        assertEquals("one:http://h/1.png:http://h/d/1", items.get(0).toString());
        // The relative href /d/2 comes through as an empty detailUrl.
        assertEquals("", items.get(1).detailUrl);
        // The block without an image gives a null title.
        assertNull(items.get(2).title);
    }

    @Test
    public void detailPageGivesTitleAndNonBlankImages() {
        // Only divs with both topic-figure and cc count; sources are trimmed and an empty one is
        // dropped.
        ImgItem item = ContentParser.parseImgItem("<div class=panel-body><div class=markdown><p>a</p><p>b</p>"
                + "<div class='topic-figure cc'><img src=' http://h/1.png '></div>"
                + "<div class='topic-figure cc'><img src=''></div>"
                + "<div class='topic-figure'><img src='http://h/skip.png'></div>"
                + "<div class='topic-figure cc'><img src='http://h/2.png'></div></div></div>");
        // The title joins the markdown paragraphs with a space.
        assertEquals("a b", item.title);
        assertEquals(Arrays.asList("http://h/1.png", "http://h/2.png"), item.imgUrls);
    }

    @Test
    public void videoPageGivesTitleAndSourceAndNeedsMain() {
        // The title comes from the media heading and the source from the video inside #main.
        VideoItem item = ContentParser.parseVideoItem("<h4 class=media-heading>clip</h4>"
                + "<div id=main><p>x</p><video controls><source src=\"http://h/v.mp4\"></video></div>");
        assertEquals("clip:http://h/v.mp4", item.toString());
        try {
            // A page without #main throws NullPointerException.
            ContentParser.parseVideoItem("<h4 class=media-heading>clip</h4>");
            throw new AssertionError("a page without #main parsed");
        } catch (NullPointerException expected) {
        }
    }
}
