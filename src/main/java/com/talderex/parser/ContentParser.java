/*
 * Turns HTML page source into entity objects with jsoup: a list of single-image items, one video
 * item, or one image-detail item. Each method parses the whole string itself and fills public
 * fields directly, and no state is kept between calls.
 */
package com.talderex.parser;

import com.talderex.entity.ImgItem;
import com.talderex.entity.PicItem;
import com.talderex.entity.VideoItem;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ContentParser {

    /**
     * 获取单图列表
     * */
    public static List<PicItem> parsePicItems(String src) {
        List<PicItem> picList = new ArrayList<PicItem>();
        Elements elements = Jsoup.parse(src).getElementsByClass("img_single");
        for (Element element : elements) {
            Elements images = element.getElementsByTag("img");
            PicItem item = new PicItem();
            // When an element holds several images or links, the last one overwrites the earlier
            // values.
            for (Element image : images) {
                item.imgUrl = image.attr("src");
                item.title = image.attr("title");
            }
            Elements links = element.select("a[href]");
            for (Element link : links) {
                // No base URI is given to Jsoup.parse, so relative hrefs resolve to an empty
                // string and only absolute links come through.
                item.detailUrl = link.attr("abs:href");
            }
            picList.add(item);
        }
        return picList;
    }

    /**
     * 获取视频
     * */
    public static VideoItem parseVideoItem(String src) {
        VideoItem item = new VideoItem();
        Document document = Jsoup.parse(src);
        Elements titleElems = document.getElementsByClass("media-heading");
        for (Element element : titleElems) {
            item.title = element.text();
        }
        Element content = document.getElementById("main");
        // Expects an element with id main whose HTML holds source src="…"></video>; for example,
        // source src="v.mp4"></video> gives v.mp4. Without these, this line or the split below
        // throws.
        String cons = content.html();
        String after = cons.split("source src=\"")[1];
        item.videoUrl = after.split("\"></video>")[0];
        return item;
    }

    /**
     * 解析详情页, 针对图片类型
     * */
    public static ImgItem parseImgItem(String src) {
        ImgItem item = new ImgItem();
        Document document = Jsoup.parse(src);
        Elements contentsElem = document.select(".panel-body").select(".markdown");
        for (Element element : contentsElem) {
            // 获取标题
            Elements elems = element.getElementsByTag("p");
            // Holds the joined text of all paragraphs. With several matched blocks the last
            // block's text wins, while image URLs accumulate across blocks.
            item.title = elems.text();

            // 获取标题配图
            elems = element.select(".topic-figure").select(".cc");
            for (Element elem : elems) {
                Elements images = elem.getElementsByTag("img");
                // attr on Elements reads the first image that has a src, and blank values are
                // skipped.
                String url = images.attr("src").trim();
                if (url.equals("")) {
                    continue;
                } else {
                    item.imgUrls.add(url);
                }
            }
        }
        return item;
    }
}
