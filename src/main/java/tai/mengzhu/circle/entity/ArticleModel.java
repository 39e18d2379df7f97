/*
 * Holds article entries (title, summary, image link and a body path) and supplies two fixed,
 * hard-coded batches of them, with nothing loaded from outside. Each of getData and getData1
 * builds a fresh list on every call, so the two batches never share list instances. The class is
 * Serializable, so instances can go through Java serialization as a whole.
 */
package tai.mengzhu.circle.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ArticleModel implements Serializable {
    public String title;
    public String img1;
    /**
     * In both hard-coded batches this holds a relative text path, from "a1/a1.txt" to
     * "a1/a10.txt", not a web address.
     */
    public String url;
    /**
     * Summary text; it stays null for objects built with the three-argument constructor.
     */
    public String des;


    /**
     * Parameter order differs from field order: the summary is second and the image link third, so
     * swapping them would silently put the image URL into des.
     */
    public ArticleModel( String title, String des, String img1, String url) {
        this.title = title;
        this.des = des;
        this.img1 = img1;
        this.url = url;
    }

    /**
     * Returns a new mutable ArrayList of five entries pointing at a1.txt to a5.txt; changes a
     * caller makes to it do not affect later calls.
     */
    public static List<ArticleModel> getData() {
        List<ArticleModel> data = new ArrayList<>();
        data.add(new ArticleModel(
                "如何让手机测量田亩面积？介绍四个方法",
                "如何让手机测量田亩面积？随着科技的不断发展，使用手机测量田亩面积的方法也越来越便捷。使用手机进行测量无需大量人力和物力，只需要使用手机应用即可快速计算出田亩面积，省去了人工测量的繁琐过程，大大节省了时间和成本。",
                "https://pics4.baidu.com/feed/0b55b319ebc4b745f7d8d69578ce201b8b8215a7.jpeg@f_auto?token=06bf88b8b46dd217eae3cb4172cbcc77",
                "a1/a1.txt"

        ));
        data.add(new ArticleModel(
                "手机轻松算亩数！3步教你精准计算土地面积",
                "田间地头，手忙脚乱拉皮尺、记数据的场景早已成为过去式。如今只需一部手机，3分钟就能搞定土地面积计算，误差低至0.1亩！无论是农田承包、土地租赁，还是自家菜园规划，这套方法都能让你告别传统繁琐操作，快速掌握核心技巧。",
                "https://pics1.baidu.com/feed/e1fe9925bc315c60a645d0ed6fb9521c485477fc.jpeg@f_auto?token=929c0b8372a8675777401c59f0340d18",
                "a1/a2.txt"
        ));
        data.add(new ArticleModel(
                "手机怎么测量农田亩数",
                "首先，我们可以利用一些地图类应用，如百度地图、谷歌地图、高德地图等，这些应用通常具备面积测量功能。在使用时，我们首先打开应用，然后利用地图的缩放功能找到需要测量的农田。",
                "https://pics7.baidu.com/feed/7dd98d1001e939011bd04d0e2deca3ea36d1963a.jpeg@f_auto?token=d57d440554d130b0f6263f31cbdaa828",
                "a1/a3.txt"
        ));
        data.add(new ArticleModel(
                "手机怎么样测量土地面积？测量面积的四个方法",
                "手机怎么样测量土地面积？在日常生活中，我们经常需要测量各种物体的面积，比如房屋的面积、土地的面积等等。而如何快速又准确地测量这些面积，是很多人所关心的问题。手机电子测量器的体积小，重量轻，可以随时随地携带。这使得工程师和技术人员能够在现场进行测试和调试，节省了时间和成本。",
                "https://pics0.baidu.com/feed/f703738da97739125f3ff08c620fc414377ae2e1.jpeg@f_auto?token=6560d7b5a5bce56fb51310dff58dff6b",
                "a1/a4.txt"
        ));
        data.add(new ArticleModel(
                "手机测量土地面积的方法与注意事项详解",
                "随着科技的发展，手机的功能日益强大，现在甚至可以用来测量土地面积。本文将详细介绍几种常用的手机测量土地面积的方法，包括使用专业测量应用、手动计算以及无人机航拍。同时，我们也会探讨一些注意事项，如选择合适的工具、遵循操作步骤，以及解决可能遇到的问题。",
                "https://img1.baidu.com/it/u=2889485583,752602462&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=667",
                "a1/a5.txt"
        ));

        return data;
    }

    /**
     * Same shape as getData but with entries a6.txt to a10.txt; its fourth entry repeats the title
     * and summary of getData's third entry with a different image.
     */
    public static List<ArticleModel> getData1() {
        List<ArticleModel> data = new ArrayList<>();
        data.add(new ArticleModel(
                "手机变身测量仪？揭秘手机如何精准计算土地亩数！",
                "在这个科技日新月异的时代，智能手机已经不仅仅是我们通讯和娱乐的工具，它正逐渐渗透到我们生活的方方面面，包括农业领域的土地测量。",
                "https://pics6.baidu.com/feed/fcfaaf51f3deb48f64e9e8655e7cba262cf57878.jpeg@f_auto?token=0b1e32c47c48a0f4ed783e402a3d7d06",
                "a1/a6.txt"
        ));
        data.add(new ArticleModel(
                "手机秒变农田测量仪？揭秘手机如何精准计算土地亩数！",
                "在这个科技日新月异的时代，智能手机已经不仅仅是我们通讯、娱乐的工具，它正悄然渗透进我们生活的方方面面，包括农业生产。",
                "https://pics0.baidu.com/feed/6f061d950a7b0208563ad73da19ba7dc552cc8c9.jpeg@f_auto?token=4972a51553af34dc48ab443131df2687",
                "a1/a7.txt"
        ));
        data.add(new ArticleModel(
                "农村耕地田亩面积测量的多种智能手机方法",
                "在农村，测量土地面积的场景屡见不鲜，特别是在承包土地时，尤其是对于不规则的荒坡和山林地，传统的步量法往往难以应对，且效率低下。",
                "https://pic.rmb.bdstatic.com/bjh/news/0cf4686cd9877748f09f646caaa07425.png",
                "a1/a8.txt"
        ));
        data.add(new ArticleModel(
                "手机怎么测量农田亩数",
                "首先，我们可以利用一些地图类应用，如百度地图、谷歌地图、高德地图等，这些应用通常具备面积测量功能。在使用时，我们首先打开应用，然后利用地图的缩放功能找到需要测量的农田。",
                "https://pics5.baidu.com/feed/024f78f0f736afc38ac85d29799b0fc9b54512c2.jpeg@f_auto?token=bee58cde815e29b6752558f933a1be64",
                "a1/a9.txt"
        ));
        data.add(new ArticleModel(
                "智能手机如何轻松测量自家耕地的亩数",
                "对于自家耕地的面积感到困惑？其实，只需一部智能手机，便能轻松解答这个疑问。那么，在农村地区，我们该如何利用智能手机来测量自家耕地的田亩面积呢？",
                "https://pic.rmb.bdstatic.com/bjh/news/318b14d4a5a6be2d26f20abc4741f3b1.png",
                "a1/a10.txt"
        ));





        return data;
    }

    /**
     * Leaves des null, so code reading des must handle that for objects made here.
     */
    public ArticleModel(String title, String img1, String url) {
        this.title = title;
        this.img1 = img1;
        this.url = url;
    }
}
