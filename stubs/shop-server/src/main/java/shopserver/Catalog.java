// Part of the shop server stand-in: the start-up lists (countries, currencies, languages), the home
// and category feeds, goods lists, goods detail, search, merchants, placeholder images and geocoding.
package shopserver;

import shopserver.ShopServer.Fail;
import shopserver.ShopServer.Raw;
import shopserver.ShopServer.Req;
import shopserver.Store.Account;
import shopserver.Store.Good;
import shopserver.Store.Sku;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import static shopserver.ShopServer.route;
import static shopserver.Store.map;

final class Catalog {

    /** Questions asked about goods: goods_id -> questions with their answers. */
    static final Map<Integer, List<Map<String, Object>>> questions = new java.util.HashMap<>();

    static void register() {
        route("GET /v1/init/countries", Catalog::countries);
        route("GET /v1/init/currencies", r -> {
            // the fields of the app's CurrencyData: name, desc, symbol
            List<Map<String, Object>> list = new ArrayList<>();
            for (Store.Currency c : Store.seed.currencies) list.add(map("name", c.currency_code, "desc", c.currency_code, "symbol", c.symbol, "currency_code", c.currency_code));
            return map("currency_list", list, "current", Store.currency(r).currency_code);
        });
        route("GET /v1/surface/testEvent", r -> map("test_event", List.of(), "lang", r.lang));
        route("GET /v1/location", Catalog::location);
        route("GET /v1/getRegionsForCountry", Catalog::regions);
        route("GET /v1/getChildRegionListByRegionId", Catalog::cities);
        route("GET /v1/getCityList", Catalog::byZip);
        route("GET /v1/getCityByZipCode", Catalog::byZip);
        route("GET /v1/getRegexRule", r -> map("country", country(r).region_code, "zipcode_type", 1, "rule_list", List.of(
                map("android_key", "first_name", "regx", "^.{1,50}$", "warning_text", "Please enter the first name"),
                map("android_key", "address_line", "regx", "^.{2,200}$", "warning_text", "Please enter the street address"),
                map("android_key", "phone_number", "regx", "^[0-9+ -]{5,20}$", "warning_text", "Please enter a valid phone number"),
                map("android_key", "zip_code", "regx", "^[A-Za-z0-9 -]{2,10}$", "warning_text", "Please enter a valid zip code"))));
        route("GET /v1/getDyHostConfig", Catalog::hostConfig);
        route("GET /v1/getVovaDyHostConfig", Catalog::hostConfig);
        route("GET /v1/getHomePageInfoV4", Catalog::home);
        route("GET /v1/fetchInitInfo", r -> map("countries", countries(r), "currencies", Store.seed.currencies,
                "languages", Store.seed.languages, "host", hostConfig(r)));
        route("GET /v1/getConfigApiData", r -> map("home_api", "/" + r.lang + "/v1/getHomePageInfoV4",
                "nav_category_api", "/" + r.lang + "/v1/getIndexCategoryList", "flash_sale", flashSale(r)));
        route("GET /v1/activityPrompt", r -> {
            Map<String, Object> f = flashSale(r);
            long left = (long) f.get("left_seconds");
            return map("show", left > 0, "text", left > 0 ? "Flash sale ends in " + left / 3600 + "h" : null, "link", Store.FLASH_SALE);
        });
        route("GET /v1/getHomeBottomTips", r -> Campaigns.bottomTips(r, Store.user(r)));
        route("GET /v1/getIndexCategoryList", Catalog::homeTabs);
        route("GET /v1/getCategoryList", Catalog::categories);
        route("GET /v1/getIndexSceneNotice", Catalog::sceneNotices);
        route("GET /v1/getMainMiddleTabBar", Catalog::middleBar);
        route("GET /v2/surface/plist", Catalog::plist);
        route("GET /v3/surface/plist", Catalog::cardList);
        route("GET /v1/searchFindSimilar", Catalog::cardList);
        route("GET /v1/surface/singleCard", Catalog::singleCard);
        route("GET /v1/surface/merchant", Catalog::merchant);
        route("GET /v1/search", Catalog::search);
        route("GET /v1/searchRecommend", Catalog::recommend);
        route("GET /v1/getSearchSuggestions", Catalog::searchTags);
        route("GET /v1/tagsTabs", Catalog::suggestions);
        route("GET /v1/getSearchTags", Catalog::searchTags);
        route("GET /v1/getSearchProductRelatedKeywords", Catalog::suggestions);
        route("GET /v1/photoShopping", r -> {
            // "-1": the photo's region has no detected class
            if ("-1".equals(r.str("class_id"))) r.params.remove("class_id");
            return map("product_list", Store.page(r, list(r)));
        });
        route("GET /v1/surface/photoShoppingCategory", Catalog::photoCategories);
        route("GET /v1/getGoodsDetailInfo", Catalog::detail);
        route("GET /v1/getV3GoodsDetailInfo", Catalog::detail);
        route("GET /v1/getV3GoodsDetailInfoExt", Catalog::detail);
        route("GET /v1/getGoodsTag", Catalog::commentTags);
        route("GET /v1/getSizeChart", Catalog::sizeChart);
        route("GET /v1/getBuyerAlbums", Catalog::albums);
        route("GET /v1/getBuyerAlbumPaging", Catalog::albums);
        route("GET /v1/getQuestionAnswerList", Catalog::questions);
        route("POST /v1/askQuestion", Catalog::ask);
        route("GET /v1/getFlashSale", Catalog::flashSaleModule);
        route("GET /v1/getFlashSalePageData", Catalog::flashSalePage);
        route("GET /v1/getFlashSaleTabData", Catalog::flashSaleTab);
        route("GET /v1/getFlashsaleHotSale", Catalog::hotSale);
        route("GET /v1/getFlashSaleSaveMoneyMsg", Catalog::flashSaving);
        route("POST /v1/setReminderGood", Catalog::remind);
        route("GET /v1/getThemeActivityPage", Member::themePage);
        route("GET /v1/getThemeActivitiesPage", Member::themePage);
        route("GET /v1/fetchMultiActivityGoods", r -> map("plist", Store.cards(r, list(r)), "title", title(r)));
        // a help page by its number (the checkout's guarantee and return policy dialogs), as the app's HelpDataV3 reads it
        route("GET /v1/getHelpByPageId", r -> {
            Map<?, ?> h = (Map<?, ?>) help(r);
            return map("page_name", h.get("title"), "page_content", h.get("content"));
        });
        route("GET /v1/getReturnPolicyInfo", r -> {
            r.params.put("page_id", "return_policy");
            Map<?, ?> h = (Map<?, ?>) help(r);
            return map("help_data", List.of(map("page_name", h.get("title"), "page_content", h.get("content"))));
        });
        route("GET /v1/getGuessQuestionList", r -> {
            // "list" holds the app's GuessQuestion fields: question, its rank and the link to its answer's help page (a web page)
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, String> q : Store.seed.questions) list.add(map("question", q.get("question"), "order", list.size() + 1,
                    "link", Store.link("web", "url", java.net.URLEncoder.encode(r.base + "/help/" + q.get("page_id"), java.nio.charset.StandardCharsets.UTF_8),
                            "title", java.net.URLEncoder.encode(q.get("question"), java.nio.charset.StandardCharsets.UTF_8).replace("+", "%20"))));
            return map("question_list", Store.seed.questions, "list", list);
        });
        route("GET /v1/shareTemplate", Catalog::shareTemplate);
        route("GET /images/{name}", r -> png(r.str("name").hashCode()));
        route("GET /maps/api/geocode/json", Catalog::geocode);
        // the help centre's articles the app opens at {web host}/help/{id} (the wallet's, the affiliate balance's, the hot questions' answers)
        route("GET /help/{page_id}", Catalog::helpPage);
        // the web pages (about us, terms...) the app opens at {web host}/{language}/{page}.html, from the seed's help pages
        route("GET /{lang}/{page}", r -> {
            if (!r.str("page", "").endsWith(".html")) throw new Fail(404, "no endpoint GET " + r.path);
            r.params.put("page_id", r.str("page").substring(0, r.str("page").length() - 5));
            return helpPage(r);
        });
    }

    static Object countries(Req r) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.Country c : Store.seed.countries) {
            list.add(map("region_id", c.region_id, "region_code", c.region_code, "region_name", c.region_name,
                    "group_name", c.region_name.substring(0, 1), "region_icon", r.base + "/images/flag_" + c.region_code + ".png",
                    "is_active", 1, "currency", c.currency));
        }
        String code = r.any("country", "country_code", "region_code"), current = Member.countryOf(code == null ? "US" : code);
        // the popular ones: the current country, then those the orders ship to, most orders first; three at most
        Map<Object, Integer> orders = new java.util.HashMap<>();
        for (Map<String, Object> o : Store.orders.values()) orders.merge(Member.countryOf(String.valueOf(((Map<?, ?>) o.get("shipping_address")).get("country"))), 1, Integer::sum);
        orders.put(current, Integer.MAX_VALUE);
        List<Map<String, Object>> prior = new ArrayList<>(list);
        prior.removeIf(c -> !orders.containsKey(c.get("region_code")));
        prior.sort(Comparator.comparingInt(c -> -orders.get(c.get("region_code"))));
        return map("country_list", list, "allCountrys", list, "priorCountrys", prior.subList(0, Math.min(3, prior.size())),
                "current_country", code == null ? "US" : code, "languages", Store.seed.languages);
    }

    static Store.Country country(Req r) {
        String code = r.any("country_code", "region_code", "country", "country_id", "region_id");
        for (Store.Country c : Store.seed.countries) {
            if (c.region_code.equalsIgnoreCase(String.valueOf(code)) || String.valueOf(c.region_id).equals(code)) return c;
        }
        throw new Fail(1, "no such country " + code);
    }

    static Object regions(Req r) {
        return regions(country(r));
    }

    static Object regions(Store.Country c) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.Region g : c.regions) list.add(map("region_id", g.region_id, "region_name", g.region_name));
        return map("region_list", list, "country", c.region_code);
    }

    /** The cities of region_id. */
    static Object cities(Req r) {
        String id = r.need("region_id");
        for (Store.Country c : Store.seed.countries) {
            if (String.valueOf(c.region_id).equals(id)) return regions(c); // a country's child regions are its states
            for (Store.Region g : c.regions) {
                // a city's id is its state's id * 100 + its place; a city has no child regions
                for (int i = 0; i < g.cities.size(); i++) if (String.valueOf(g.region_id * 100 + i + 1).equals(id)) return map("region_list", List.of());
                if (!String.valueOf(g.region_id).equals(id)) continue;
                List<Map<String, Object>> list = new ArrayList<>();
                for (Store.City town : g.cities) list.add(map("region_id", g.region_id * 100 + list.size() + 1, "region_name", town.name, "zipcode", town.zip, "parent_id", g.region_id));
                return map("region_list", list);
            }
        }
        throw new Fail(1, "no such region " + id);
    }

    /** The cities whose zip code starts with the one given, with their region and country. */
    static Object byZip(Req r) {
        String zip = r.need("zipcode").toUpperCase(Locale.ROOT);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.Country c : Store.seed.countries) {
            for (Store.Region g : c.regions) {
                for (Store.City town : g.cities) {
                    if (town.zip.startsWith(zip) || zip.startsWith(town.zip)) list.add(map("city", town.name, "zipcode", town.zip,
                            "province", g.region_name, "region_id", g.region_id, "country", c.region_code, "country_text", c.region_name));
                }
            }
        }
        return map("city_list", list);
    }

    /** The country, region and city named (by code, name or coordinates' words) from the seed. */
    static Object location(Req r) {
        String want = String.join(" ", r.str("country", ""), r.str("state", ""), r.str("province_name", ""), r.str("city", ""),
                r.str("city_name", "")).toLowerCase(Locale.ROOT);
        for (Store.Country c : Store.seed.countries) {
            if (!want.contains(c.region_code.toLowerCase(Locale.ROOT)) && !want.contains(c.region_name.toLowerCase(Locale.ROOT))) continue;
            Map<String, Object> m = map("country", c.region_code, "country_id", c.region_id, "country_text", c.region_name);
            for (Store.Region g : c.regions) {
                for (Store.City town : g.cities) {
                    if (want.contains(g.region_name.toLowerCase(Locale.ROOT)) || want.contains(town.name.toLowerCase(Locale.ROOT))) {
                        m.put("province", g.region_name);
                        m.put("province_id", g.region_id);
                        if (want.contains(town.name.toLowerCase(Locale.ROOT))) m.put("city", town.name);
                    }
                }
            }
            return m;
        }
        throw new Fail(1, "We don't ship there");
    }

    /** Where the app finds this server: its own address, the country's code and the server time. */
    static Object hostConfig(Req r) {
        String code = r.str("country", "US");
        return map("host", r.base.substring(r.base.indexOf("//") + 2), "protocol", "http://", "brand_country_code", code,
                "server_time", System.currentTimeMillis() / 1000, "sign_config", "");
    }

    /**
     * The home feed as the app's HomePageInfoV4 reads it: modules of banners (one per top category),
     * the category card, the flash sale and the recently viewed goods; then the goods by sales.
     */
    static Object home(Req r) {
        List<Map<String, Object>> banners = new ArrayList<>();
        for (Store.Category c : Store.seed.categories) {
            if (c.parent_id == 0) banners.add(map("url", r.base + "/images/banner_" + c.cat_id + ".png", "link", Store.categoryLink(c.cat_id),
                    "size", "750_300", "title", c.cat_name));
        }
        Map<String, Object> flash = flashSale(r);
        List<Map<String, Object>> modules = new ArrayList<>();
        modules.add(map("module", "banner", "switch", 1, "banner_data", banners));
        modules.add(map("module", "category_card", "switch", 1, "category_card", map("data_api", "/" + r.lang + "/v1/getIndexCategoryList",
                "categoryData", ((Map<?, ?>) categories(r)).get("category"))));
        modules.add(map("module", "flash_sale", "switch", (long) flash.get("left_seconds") > 0 ? 1 : 0, "flash_sale_data", flashSaleModule(r)));
        modules.addAll(topPromotion(flash));
        Account a = Store.login(r.token());
        if (a != null && !a.viewed.isEmpty()) modules.add(map("module", "recently_viewed", "switch", 1, "recently_viewed_data", Member.viewedCards(r, a)));
        List<Map<String, Object>> entrances = new ArrayList<>();
        for (Store.Category c : Store.seed.categories) {
            if (c.parent_id == 0) entrances.add(map("type", 1, "text_title", c.cat_name, "link", Store.categoryLink(c.cat_id),
                    "data_api", "/v1/fetchMultiActivityGoods", "params", map("cat_id", String.valueOf(c.cat_id)), "elementPosition", entrances.size()));
        }
        modules.add(map("module", "multi_activity_entrance", "switch", 1, "multi_activity_entrance_data", entrances));
        // a user without orders yet gets the new-user goods, cheapest first, and the seconds left of the offer's 7 days
        // (all of them before it is made); the home's new-user tips count on the same clock
        if (a != null && Orders.mine(a, -1).isEmpty()) modules.add(map("module", "new_user_7days", "switch", 1,
                "new_user_7days_data", map("data_api", "/v1/fetchMultiActivityGoods?order_by=price&order_type=asc",
                        "remaining_time", String.valueOf(a.profile.containsKey("new_user_7day") ? Campaigns.newUserLeft(a) : 7 * Campaigns.DAY))));
        List<Good> goods = bestSellers();
        return map("modules", modules, "style", List.of(), "product_list", Store.page(r, goods));
    }

    /**
     * The top promotion row (TopPromotionGoodsData): the first and last top categories' goods at the sides, the
     * best sellers in the middle, whose strip counts down the flash sale and opens it; the row opens the best
     * seller's category. Then its countdown module (TopPromotionCountDown) while the sale runs.
     */
    static List<Map<String, Object>> topPromotion(Map<String, Object> flash) {
        List<Store.Category> tops = new ArrayList<>(Store.seed.categories);
        tops.removeIf(c -> c.parent_id != 0);
        List<Good> goods = bestSellers();
        Store.Category first = tops.get(0), last = tops.get(tops.size() - 1), best = first;
        for (Store.Category c : tops) if (inCat(c.cat_id).contains(goods.get(0))) best = c;
        Map<String, Object> data = map("left_activity", side(first), "right_activity", side(last),
                "middle_activity", map("data_api", "/v1/fetchMultiActivityGoods", "params", map("order_by", "sales"), "link", Store.FLASH_SALE),
                "global_config", map("title", best.cat_name, "link", Store.categoryLink(best.cat_id)));
        List<Map<String, Object>> out = new ArrayList<>(List.of(map("module", "top_promotion_activity", "switch", 1, "top_promotion_activity_data", data)));
        Map<?, ?> times = (Map<?, ?>) flash.get("countdown_timestamp");
        if ((long) flash.get("left_seconds") > 0) out.add(map("module", "top_promotion_activity_countdown", "switch", 1,
                "top_promotion_activity_countdown_data", map("is_show", 1, "text1_code", flash.get("title"), "text2_code", "ends in",
                        "now_time", times.get("now_time"), "end_time", times.get("end_time"), "link", Store.FLASH_SALE)));
        return out;
    }

    static Map<String, Object> side(Store.Category c) {
        return map("data_api", "/v1/fetchMultiActivityGoods", "params", map("cat_id", String.valueOf(c.cat_id)),
                "link", Store.categoryLink(c.cat_id), "bottom_text_code", c.cat_name);
    }

    /** A category as the app's CategoryData reads it. */
    static Map<String, Object> categoryData(Req r, Store.Category c, List<Map<String, Object>> children) {
        return map("title", c.cat_name, "url", r.base + "/images/cat_" + c.cat_id + ".png", "type", "category", "cat_id", c.cat_id,
                "parent_id", c.parent_id, "route_sn", String.valueOf(c.cat_id), "link", Store.categoryLink(c.cat_id), "goods_count", inCat(c.cat_id).size(),
                "href_params", map("cat_id", String.valueOf(c.cat_id)), "child_categories", children);
    }

    /** The categories as the app's NavCategoryList reads them ("category"), children under each top one. */
    static Object categories(Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.Category c : Store.seed.categories) {
            if (c.parent_id != 0) continue;
            List<Map<String, Object>> children = new ArrayList<>();
            for (Store.Category k : Store.seed.categories) {
                if (k.parent_id == c.cat_id) children.add(categoryData(r, k, List.of()));
            }
            out.add(categoryData(r, c, children));
        }
        return map("category", out, "category_list", out);
    }

    /**
     * The home's tabs (the app's NavCategoryList): the popular feed (the goods of the home page,
     * best sellers first) under its title, then the top categories.
     */
    @SuppressWarnings("unchecked")
    static Object homeTabs(Req r) {
        List<Map<String, Object>> tabs = new ArrayList<>((List<Map<String, Object>>) ((Map<?, ?>) categories(r)).get("category"));
        tabs.add(0, map("title", "Popular", "tab_type", "popular", "type", "popular", "event", "popular", "route_sn", "popular",
                "url", r.base + "/images/popular.png"));
        return map("category", tabs);
    }

    /**
     * The photo search's category tabs (the app's CategoryList): the top categories of the goods
     * that /v1/photoShopping finds for a picture with no detected class, which are searched by
     * first_cat_id.
     */
    static Object photoCategories(Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        List<Good> found = list(r);
        for (Store.Category c : Store.seed.categories) {
            if (c.parent_id == 0 && inCat(c.cat_id).stream().anyMatch(found::contains)) {
                out.add(map("title", c.cat_name, "route_sn", String.valueOf(c.cat_id), "cat_id", String.valueOf(c.cat_id)));
            }
        }
        return map("category", out);
    }

    static List<Good> inCat(int cat) {
        List<Good> out = new ArrayList<>();
        for (Good g : Store.goods.values()) {
            Store.Category c = null;
            for (Store.Category x : Store.seed.categories) {
                if (x.cat_id == g.cat_id) c = x;
            }
            if (g.cat_id == cat || (c != null && c.parent_id == cat)) out.add(g);
        }
        return out;
    }

    /**
     * The goods a list request names: by category, merchant, similar to a goods, recommended beside
     * the favourites or recently viewed (by page_code), a query; sorted by order_by (price, sales, newest).
     */
    static List<Good> list(Req r) {
        List<Good> out = new ArrayList<>(Store.goods.values());
        // a filter's category (cat_id_list) narrows the page's own (route_sn, read as cat_id)
        String cat = r.any("cat_id_list", "cat_id", "first_cat_id", "class_id", "route_sn");
        if (cat != null) out.retainAll(inCat(Integer.parseInt(cat.split(",")[0])));
        String merchant = r.any("merchant_sn", "merchant_id");
        if (merchant != null) out.removeIf(g -> !g.merchant_sn.equals(merchant));
        String similar = r.str("goods_id");
        if (similar != null) {
            Good g = Store.good(Integer.parseInt(similar));
            if (g != null) {
                out.remove(g);
                out.sort(Comparator.comparingInt(x -> x.cat_id == g.cat_id ? 0 : 1));
            }
        }
        String page = r.str("page_code", "");
        Account a = Store.login(r.token());
        // my_favorites asks for the goods to recommend under the favourites: those not already in them
        if ("my_favorites".equals(page) && a != null) out.removeIf(g -> a.favourites.contains(g.virtual_goods_id));
        if (page.contains("recently") && a != null) out.removeIf(g -> !a.viewed.containsKey(g.virtual_goods_id));
        String q = r.any("query", "q", "keyword");
        if (q != null) {
            String low = q.toLowerCase(Locale.ROOT);
            out.removeIf(g -> !(g.name + " " + g.desc + " " + catName(g.cat_id)).toLowerCase(Locale.ROOT).contains(low));
        }
        String min = r.str("price_min"), max = r.str("price_max");
        double rate = Store.currency(r).rate;
        if (min != null) out.removeIf(g -> Store.minPrice(g) * rate < Double.parseDouble(min));
        if (max != null) out.removeIf(g -> Store.minPrice(g) * rate > Double.parseDouble(max));
        String ratings = r.str("ratings");
        if (ratings != null) out.removeIf(g -> Store.rating(g) < Double.parseDouble(ratings.split(",")[0]));
        String by = r.str("order_by", "");
        Comparator<Good> order = by.contains("price") ? Comparator.comparingDouble(Store::minPrice)
                : by.contains("new") ? Comparator.comparingInt((Good g) -> g.goods_id).reversed()
                : by.contains("sale") ? Comparator.comparingInt(Store::sold).reversed() : null;
        if (order != null) {
            if ("desc".equalsIgnoreCase(r.str("order_type")) && by.contains("price")) order = order.reversed();
            out.sort(order);
        }
        return out;
    }

    static String catName(int id) {
        for (Store.Category c : Store.seed.categories) {
            if (c.cat_id == id) return c.cat_name;
        }
        return "";
    }

    /** A list page's title: its category's name, else the page's name in words (page_code similar_goods: "Similar goods"). */
    static String title(Req r) {
        String cat = r.any("cat_id", "first_cat_id");
        if (cat != null) return catName(Integer.parseInt(cat.split(",")[0]));
        String words = r.str("page_code", "").replace('_', ' ');
        return words.isEmpty() ? words : Character.toUpperCase(words.charAt(0)) + words.substring(1);
    }

    /** One goods as the app's PopularCard reads it (card_type 1: a goods card). */
    static Map<String, Object> popularCard(Req r, Good g) {
        Map<String, Object> c = Store.card(r, g);
        return map("card_type", 1, "goods_id", String.valueOf(g.goods_id), "virtual_goods_id", String.valueOf(g.virtual_goods_id),
                "image", map("url", c.get("goods_thumb"), "scale", "1"), "goods_name", g.name, "text", g.name,
                "market_price_exchange", c.get("market_price_exchange"), "shop_price_exchange", c.get("shop_price_exchange"),
                "off", c.get("off"), "sales_volume", c.get("sales_volume"), "card_link", c.get("vova_link"),
                "cat_id", String.valueOf(g.cat_id), "merchant_id", g.merchant_sn);
    }

    static Object cardList(Req r) {
        // "next" is the next page's link (or its offset): read its offset as "after"
        java.util.regex.Matcher next = java.util.regex.Pattern.compile("(?:^|after=)(\\d+)(?:&|$)").matcher(r.str("next", ""));
        if (next.find()) r.params.put("after", next.group(1));
        String vgids = r.str("virtual_goods_ids");
        List<Good> goods = list(r);
        if (vgids != null) {
            goods = new ArrayList<>();
            for (String id : vgids.split(",")) {
                Good g = Store.good(Integer.parseInt(id.trim()));
                if (g != null) goods.add(g);
            }
        }
        Map<String, Object> page = Lists.linked(r, Store.page(r, goods), "page_code", "goods_id", "bod_id");
        List<Map<String, Object>> cards = new ArrayList<>();
        int from = Integer.parseInt((String) ((Map<?, ?>) ((Map<?, ?>) page.get("paging")).get("cursors")).get("before"));
        for (int i = 0; i < ((List<?>) page.get("data")).size(); i++) cards.add(popularCard(r, goods.get(from + i)));
        // the home feed's first page also holds a combination card and a meeting place card among its goods
        if ("homepage".equals(r.str("page_code")) && from == 0 && cards.size() > 4) {
            cards.add(2, combinationCard(r));
            cards.add(5, meetingPlaceCard(r));
        }
        page.put("data", cards);
        return map("products_list", page, "title", title(r), "text", goods.size() + " items", "image", null);
    }

    /** A combination card (card_type 2): the best-selling top category with its three best sellers; it opens the category. */
    static Map<String, Object> combinationCard(Req r) {
        Store.Category best = null;
        for (Store.Category c : Store.seed.categories) {
            if (c.parent_id == 0 && (best == null || sold(c.cat_id) > sold(best.cat_id))) best = c;
        }
        List<Good> goods = inCat(best.cat_id);
        goods.sort(Comparator.comparingInt(Store::sold).reversed());
        List<Map<String, Object>> list = new ArrayList<>();
        for (Good g : goods.subList(0, Math.min(3, goods.size()))) {
            Map<String, Object> c = Store.card(r, g);
            list.add(map("image", map("url", c.get("goods_thumb"), "scale", "1"), "text1", map("text", Store.currency(r).symbol + c.get("shop_price_exchange")),
                    "text2", map("text", "-" + c.get("off") + "%")));
        }
        return map("card_type", 2, "title", map("text", best.cat_name),
                "sub_title", map("text", goods.size() + " items"), "card_tag", map("text", "Best sellers"), "goods_list", list,
                "card_link", Store.categoryLink(best.cat_id), "cat_id", String.valueOf(best.cat_id));
    }

    static int sold(int cat) {
        return inCat(cat).stream().mapToInt(Store::sold).sum();
    }

    /** A meeting place card (card_type 3): the store with the most goods, its best seller's picture and lowest price; it opens the store. */
    static Map<String, Object> meetingPlaceCard(Req r) {
        Store.Merchant shop = null;
        int most = -1;
        for (Store.Merchant m : Store.seed.merchants) {
            int n = (int) Store.goods.values().stream().filter(g -> g.merchant_sn.equals(m.merchant_sn)).count();
            if (n > most) { shop = m; most = n; }
        }
        String sn = shop.merchant_sn;
        List<Good> goods = new ArrayList<>(Store.goods.values());
        goods.removeIf(g -> !g.merchant_sn.equals(sn));
        goods.sort(Comparator.comparingInt(Store::sold).reversed());
        double low = goods.stream().mapToDouble(Store::minPrice).min().orElse(0);
        return map("card_type", 3, "text", shop.store_name,
                "image", map("url", Store.card(r, goods.get(0)).get("goods_thumb"), "scale", "1"), "title", map("text", goods.size() + " items"),
                "sub_title", map("text", "Rating " + shop.rating), "goods_tag_list", List.of(map("text", "From " + Store.moneyWithSymbol(r, low))),
                "card_link", Store.link("merchant_store", "merchant_sn", sn), "merchant_id", sn);
    }

    static Object singleCard(Req r) {
        Good g = Store.needGood(r);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Sku s : g.skus) {
            Map<String, Object> c = popularCard(r, g);
            c.put("sku_id", s.sku_id);
            c.put("shop_price_exchange", Store.money(r, Store.price(s)));
            c.put("storage", s.stock);
            c.put("style", s.style);
            list.add(c);
        }
        return map("data", list);
    }

    static Object merchant(Req r) {
        return merchant(r, r.need("merchant_sn"));
    }

    static Object merchant(Req r, String sn) {
        for (Store.Merchant m : Store.seed.merchants) {
            if (!m.merchant_sn.equals(sn)) continue;
            List<Good> goods = new ArrayList<>(Store.goods.values());
            goods.removeIf(g -> !g.merchant_sn.equals(sn));
            return map("merchant", map("store_name", m.store_name, "merchant_sn", sn, "goods_total", goods.size(),
                    "discount_min_item", "", "is_display", true, "has_discount", false, "discount_tip1", "", "discount_tip2", "",
                    "rating", m.rating, "store_description_list", List.of(goods.size() + " items")),
                    "product_list", Lists.byCursor(Store.page(r, goods)), "title", m.store_name);
        }
        throw new Fail(1, "no such merchant " + sn);
    }

    /** The sort options (the app's OrderFilter) of the orders list() sorts by; is_outside 1 shows beside the dropdown. */
    static final List<Map<String, Object>> ORDERS = List.of(map("order_name", "Recommended", "order_by", "recommend", "order_type", "", "is_outside", 0),
            map("order_name", "Price: low to high", "order_by", "price", "order_type", "asc", "is_outside", 0),
            map("order_name", "Price: high to low", "order_by", "price", "order_type", "desc", "is_outside", 0),
            map("order_name", "Sales", "order_by", "sales", "order_type", "desc", "is_outside", 1),
            map("order_name", "Newest", "order_by", "new-arrival", "order_type", "desc", "is_outside", 1));

    /**
     * A goods list (the app's PlistPageBean); the goods list page (page_code product_list) also gets its
     * category (route_sn), that category's children, the sort options and a filter by child category.
     */
    static Object plist(Req r) {
        Map<String, Object> m = map("product_list", Lists.linked(r, Store.page(r, list(r))), "title", title(r));
        String id = r.any("route_sn", "cat_id");
        for (Store.Category c : "product_list".equals(r.str("page_code")) ? Store.seed.categories : List.<Store.Category>of()) {
            if (!String.valueOf(c.cat_id).equals(id)) continue;
            List<Map<String, Object>> children = new ArrayList<>(), filter = new ArrayList<>();
            for (Store.Category k : Store.seed.categories) {
                if (k.parent_id != c.cat_id) continue;
                children.add(categoryData(r, k, List.of()));
                filter.add(map("attributeChildId", String.valueOf(k.cat_id), "attributeChildName", k.cat_name));
            }
            m.put("category", categoryData(r, c, List.of()));
            m.put("child_categories", children);
            m.put("order_filter", ORDERS);
            m.put("plist_filter", List.of(map("attr_name", "Category", "attr_code", "cat_id_list", "child_list", filter)));
        }
        return m;
    }

    /** The fields of the app's SearchPlist. */
    static Object search(Req r) {
        // the app sends the "after" cursor of the last page as "page"
        if (r.str("after") == null && r.str("page") != null) r.params.put("after", r.str("page"));
        List<Good> found = list(r);
        // nothing found: the app says so and asks /v1/searchRecommend for the goods to show instead
        boolean another = found.isEmpty();
        Map<String, Object> page = Store.page(r, found);
        Map<?, ?> cursors = (Map<?, ?>) ((Map<?, ?>) page.get("paging")).get("cursors");
        List<Map<String, Object>> sorts = List.of(map("name", "Price", "order_by", "price"), map("name", "Sales", "order_by", "sales"),
                map("name", "Newest", "order_by", "newest"));
        List<Map<String, Object>> cats = new ArrayList<>();
        for (Store.Category c : Store.seed.categories) {
            if (found.stream().anyMatch(g -> g.cat_id == c.cat_id)) cats.add(map("attributeChildId", String.valueOf(c.cat_id), "attributeChildName", c.cat_name));
        }
        return map("product_list", page.get("data"), "total", found.size(), "after", cursors.get("after"),
                "filter_sort", sorts, "filter_tag_type", "", "is_recommend_another", another, "order_filter", ORDERS,
                "plist_filter", List.of(map("attr_name", "Category", "attr_code", "cat_id_list", "child_list", cats)));
    }

    /** All goods, best sellers first. */
    static List<Good> bestSellers() {
        List<Good> goods = new ArrayList<>(Store.goods.values());
        goods.sort(Comparator.comparingInt(Store::sold).reversed());
        return goods;
    }

    /** The goods recommended where a search found nothing (the app's SearchPlist): the best sellers, paged. */
    static Object recommend(Req r) {
        if (r.str("after") == null && r.str("page") != null) r.params.put("after", r.str("page"));
        List<Good> best = bestSellers();
        Map<String, Object> page = Store.page(r, best);
        return map("product_list", page.get("data"), "total", best.size(),
                "after", ((Map<?, ?>) ((Map<?, ?>) page.get("paging")).get("cursors")).get("after"));
    }

    /** Words from the goods and category names matching the query (or the goods' category), as the app's TabsTags. */
    static Object suggestions(Req r) {
        String q = r.str("query", "").toLowerCase(Locale.ROOT);
        if (r.str("goods_id") != null) q = catName(Store.needGood(r).cat_id).toLowerCase(Locale.ROOT);
        List<Map<String, Object>> tabs = new ArrayList<>();
        List<String> words = new ArrayList<>();
        for (Store.Category c : Store.seed.categories) {
            if (!c.cat_name.toLowerCase(Locale.ROOT).contains(q)) continue;
            words.add(c.cat_name);
            tabs.add(map("title", c.cat_name, "type", "category", "icon", r.base + "/images/cat_" + c.cat_id + ".png", "product_list", List.of()));
        }
        for (Good g : Store.goods.values()) {
            if (!g.name.toLowerCase(Locale.ROOT).contains(q)) continue;
            words.add(g.name);
            tabs.add(map("title", g.name, "type", "goods", "icon", Store.image(r, g, 1), "product_list", List.of(Store.card(r, g))));
        }
        return map("tabs", tabs, "suggestions", words, "query", q);
    }

    /**
     * Goods detail as the app's GoodsDetailPageInfo reads it: the goods ("product"), its styles
     * (style_list) and SKUs (sku_list, each naming its style values), gallery, merchant, rating,
     * shipping methods and whether it has a size chart. Viewing it adds it to the account's recently viewed goods.
     */
    static Object detail(Req r) {
        Good g = Store.needGood(r);
        Account a = Store.login(r.token());
        if (a != null) Member.view(a, g);
        // asked from the freebies page (free_sale: the goods page sends it as fromPage, its first request as goods_thumb),
        // goods offered as freebies carry the offer
        boolean free = g.free_sale != null && String.valueOf(r.any("fromPage", "goods_thumb")).startsWith("free");
        List<String> names = new ArrayList<>();
        List<List<String>> values = new ArrayList<>();
        for (Sku s : g.skus) {
            for (Map.Entry<String, String> e : s.style.entrySet()) {
                if (!names.contains(e.getKey())) {
                    names.add(e.getKey());
                    values.add(new ArrayList<>());
                }
                List<String> v = values.get(names.indexOf(e.getKey()));
                if (!v.contains(e.getValue())) v.add(e.getValue());
            }
        }
        // style_name_id = position + 1; style_value_id = style_name_id * 100 + position + 1
        List<Map<String, Object>> styles = new ArrayList<>();
        for (int i = 0; i < names.size(); i++) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (int j = 0; j < values.get(i).size(); j++) {
                list.add(map("style_value_id", (i + 1) * 100 + j + 1, "value", values.get(i).get(j), "value_language", values.get(i).get(j), "style_name_id", i + 1));
            }
            // the seed's names and values are in English, the shop's one language of goods; the app keys a style on its
            // lower-case name ("color", "size") and shows name_language
            styles.add(map("style_name_id", i + 1, "name", names.get(i).toLowerCase(Locale.ROOT), "name_language", names.get(i), "value_list", list));
        }
        List<Map<String, Object>> skus = new ArrayList<>();
        for (Sku s : g.skus) {
            Map<String, String> ids = new java.util.LinkedHashMap<>();
            for (Map.Entry<String, String> e : s.style.entrySet()) {
                int i = names.indexOf(e.getKey());
                ids.put(String.valueOf(i + 1), String.valueOf((i + 1) * 100 + values.get(i).indexOf(e.getValue()) + 1));
            }
            skus.add(map("sku_id", s.sku_id, "market_price_exchange", Store.money(r, g.market_price), "shop_price_exchange", Store.money(r, Store.price(s)),
                    "shop_price", String.format(Locale.US, "%.2f", Store.price(s)), "discount_price_exchange", Store.money(r, Store.price(s)),
                    "discount_price", String.format(Locale.US, "%.2f", Store.price(s)), "style_value_ids", ids, "style", s.style,
                    "storage", String.valueOf(s.stock), "display_storage", s.stock, "img_id", "1", "min", "1", "max", String.valueOf(s.stock),
                    "cost", String.valueOf(free ? g.free_sale.cost : 0), "shipping_cost", Store.money(r, Store.seed.shipping_methods.get(0).fee), "support_virtual_shipments", shipments(s)));
        }
        List<Map<String, Object>> gallery = new ArrayList<>();
        for (int i = 1; i <= g.images; i++) {
            String url = Store.image(r, g, i);
            gallery.add(map("img_id", String.valueOf(i), "goods_id", g.goods_id, "img_url", url, "img_color", "", "img_full_url", url, "thumbnail_url", url));
        }
        List<Map<String, Object>> ships = Cart.shipments(r, Store.minPrice(g), Store.stock(g));
        double rating = Store.rating(g);
        Map<?, ?> merchant = (Map<?, ?>) ((Map<?, ?>) merchant(r, g.merchant_sn)).get("merchant");
        // the goods has a size chart when one of its sizes has measurements (getSizeChart)
        boolean chart = g.skus.stream().anyMatch(s -> Store.seed.size_chart.containsKey(String.valueOf(s.style.get("Size"))));
        Map<String, Object> product = Store.card(r, g);
        // the app's FreeSale: freebies with discount levels (discount_config) to choose from, until the day's end
        long now = System.currentTimeMillis() / 1000;
        if (free) product.put("free_sale", map("is_free_sale", true, "free_store", Store.stock(g), "cost", g.free_sale.cost, "free_sale_discount", true,
                "countdown_timestamp", map("now_time", now, "start_time", now - now % 86400, "end_time", now - now % 86400 + 86400)));
        // asked from the flash sale's rows (flash_sale_on_sale, flash_sale_upcoming), goods of the current round are on sale (their card
        // carries the round) and of the next upcoming, as their rows; the page's mode is the activity and the app's FlashSale type
        String round = !String.valueOf(r.any("fromPage", "goods_thumb")).startsWith("flash_sale") ? null : Store.flashOff(g) > 0 ? "onSale"
                : Store.seed.flash_sale.next_virtual_goods_ids.contains(g.virtual_goods_id) ? "upcoming" : null;
        if ("upcoming".equals(round)) nextRound(product, a);
        if (round != null) {
            int sold = Store.sold(g);
            long reminders = Store.accounts.values().stream().filter(x -> reminds(x, g.virtual_goods_id)).count();
            product.put("flash_sale", map("type", round, "reminded", Boolean.TRUE.equals(product.get("reminded")) ? 1 : 0, "remind_number", reminders,
                    "sales_volume", String.valueOf(sold), "progress", sold / (float) Math.max(1, sold + Store.stock(g))));
        }
        return map("product", product, "activity", round == null ? null : "flash_sale", "discount_config", free ? g.free_sale.discount_config : null, "rating", map("product_description", rating, "customer_service", rating, "logistics_transportation", rating),
                "goods_gallery", gallery, "style_list", styles, "sku_list", skus, "merchant", merchant, "exchange_rate", Store.currency(r).rate,
                "display_shipping_method_list", ships, "shipping_info", shippingInfo(r), "question_answer", map("question_list", asked(g)),
                "product_url", r.base + "/product/" + g.virtual_goods_id, "tags", tags(g), "coupon_info", Member.goodsCoupons(r),
                "size_chart", map("has_size_chart", chart, "size_chart_url", r.base + "/" + r.lang + "/v1/getSizeChart?virtual_goods_id=" + g.virtual_goods_id),
                "in_cart", a != null && a.cart.stream().anyMatch(c -> Store.skus.get(c.sku_id).good == g));
    }

    /** The shipping region's words under the shipping methods (the goods page's and the cart's shipping_info), true of every method: each has its dates on its own row. */
    static String shippingInfo(Req r) {
        String code = Member.countryOf(r.str("country_code", "US"));
        String to = Store.seed.countries.stream().filter(c -> c.region_code.equals(code)).map(c -> c.region_name).findFirst().orElse(code);
        return "Ships to " + to + ". Each method's delivery dates are on its row, counted from the day of the order.";
    }

    /** The SKU's freebies price (USD) at a discount level (discount_off, percent) of its goods' freebies offer. */
    static double freePrice(Sku s, String off) {
        if (s.good.free_sale == null || s.good.free_sale.discount_config.stream().noneMatch(d -> String.valueOf(d.get("discount_off")).equals(off))) {
            throw new Fail(1, s.good.name + " is not offered as freebies at " + off + "% off");
        }
        return Store.round(Store.price(s) * (100 - Integer.parseInt(off)) / 100);
    }

    /** The ways a SKU ships (the app's Shipment): every method, from its stock. */
    static List<Map<String, Object>> shipments(Sku s) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.Ship x : Store.seed.shipping_methods) out.add(map("virtual_shipping_method_id", x.shipping_method_id, "display_storage", s.stock));
        return out;
    }

    /** The middle tab bar of the main screen (MainMiddleTabBar): the flash sale while one runs. */
    static Object middleBar(Req r) {
        boolean on = (long) flashSale(r).get("left_seconds") > 0;
        return map("tabbar_detail", on ? map("title", "Flash sale", "url", r.base + "/images/flash_sale.png", "vova_link", Store.FLASH_SALE,
                "event", "flash_sale") : null);
    }

    /** The home page's notices (SceneNoticeVo) of the account's state: unpaid orders, goods in the cart, unused coupons. */
    static Object sceneNotices(Req r) {
        Account a = Store.login(r.token());
        int unpaid = a == null ? 0 : Orders.mine(a, Orders.UNPAID).size(), inCart = a == null ? 0 : Cart.count(a);
        int coupons = a == null ? 0 : Member.usable(a).size();
        return map("notices", List.of(
                notice(r, "1", unpaid, "Unpaid order", unpaid + " order(s) awaiting payment", "Pay now", Store.link("my_orders", "index", "unpaid"), "unpaid_order"),
                notice(r, "2", inCart, "Your cart", inCart + " item(s) in your cart", "Check out", Store.link("cart"), "cart"),
                notice(r, "3", coupons, "Coupons", coupons + " coupon(s) to use", "Use now", Store.link("my_coupons"), "coupon")));
    }

    static Map<String, Object> notice(Req r, String type, int n, String title, String text, String button, String link, String event) {
        return map("type", type, "is_show", n > 0 ? 1 : 0, "ignore_times", 3, "text_title", title, "text_content", text,
                "text_get", button, "url", r.base + "/images/notice_" + event + ".png", "vova_link", link, "event", event);
    }

    /** Search words (SearchTagsData) from the category and goods names that match the query; the hot words (discover_more) are the five best sellers' names. */
    static Object searchTags(Req r) {
        String q = r.str("query", "").toLowerCase(Locale.ROOT);
        List<Map<String, Object>> tags = new ArrayList<>();
        for (Store.Category c : Store.seed.categories) {
            if (c.cat_name.toLowerCase(Locale.ROOT).contains(q)) tags.add(map("value", c.cat_name, "name", c.cat_name, "type", "category",
                    "vova_link", Store.categoryLink(c.cat_id)));
        }
        for (Good g : Store.goods.values()) {
            if (g.name.toLowerCase(Locale.ROOT).contains(q)) tags.add(map("value", g.name, "name", g.name, "type", "goods",
                    "vova_link", Store.goodsLink(g)));
        }
        List<Good> best = bestSellers();
        List<Map<String, Object>> hot = new ArrayList<>();
        for (Good g : best.subList(0, Math.min(5, best.size()))) hot.add(map("main_title", g.name));
        return map("tags", tags, "discover_more", hot, "discover_more_after_key", "");
    }

    /** The review tags of a goods (CommentTags): all, with pictures, then each star rating, with their counts. */
    static Object commentTags(Req r) {
        Good g = Store.needGood(r);
        List<Map<String, Object>> list = Store.reviews.getOrDefault(g.goods_id, List.of());
        List<Map<String, Object>> tags = new ArrayList<>();
        tags.add(map("tag_code", "all", "tag_content", "All", "comment_count", String.valueOf(list.size())));
        tags.add(map("tag_code", "image", "tag_content", "Pictures", "comment_count",
                String.valueOf(list.stream().filter(c -> (int) c.get("images") > 0).count())));
        List<Map<String, Object>> stars = new ArrayList<>();
        for (int i = 5; i >= 1; i--) {
            int n = i;
            long k = list.stream().filter(c -> (int) c.get("rating") == n).count();
            if (k > 0) stars.add(map("tag_code", "rating_" + i, "tag_content", i + " stars", "comment_count", String.valueOf(k)));
        }
        return map("comment_tag", tags, "filter_tag", stars, "tips", list.isEmpty() ? "No reviews yet" : null);
    }

    /** The home page's flash sale module (FlashSaleData): the round's count-down, teasers and goods. */
    static Object flashSaleModule(Req r) {
        List<Good> list = new ArrayList<>();
        for (int id : Store.seed.flash_sale.virtual_goods_ids) {
            if (Store.flashOff(Store.good(id)) > 0) list.add(Store.good(id));
        }
        long now = System.currentTimeMillis() / 1000, end = Store.flashEnds / 1000;
        List<String> names = new ArrayList<>();
        for (Good g : list) names.add(g.name + " -" + Math.round(Store.flashOff(g)) + "%");
        return map("vova_link", Store.FLASH_SALE, "flash_sale_time", map("vova_link", Store.FLASH_SALE, "countdown_timestamp",
                        map("now_time", now, "start_time", end - Store.seed.flash_sale.hours * 3600L, "end_time", end)),
                "flash_sale_interest", map("display_type", 3, "carousel_time", 3000, "display_things", names),
                "flash_sale_plist", Store.cards(r, list));
    }

    static List<String> tags(Good g) {
        List<String> tags = new ArrayList<>();
        if (Store.flashOff(g) > 0) tags.add("Flash sale");
        if (Store.stock(g) == 0) tags.add("Sold out");
        else if (Store.stock(g) <= 5) tags.add("Almost gone");
        tags.add(catName(g.cat_id));
        return tags;
    }

    /** The size chart (SizeChartApiData) of the goods' sizes (its SKUs' "Size" style): each size's measurements from the seed, in cm and inches. */
    static Object sizeChart(Req r) {
        Good g = Store.needGood(r);
        List<Map<String, Object>> sizes = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        for (Sku s : g.skus) {
            String size = s.style.get("Size");
            Map<String, Double> measures = size == null ? null : Store.seed.size_chart.get(size);
            if (measures == null || seen.contains(size)) continue;
            seen.add(size);
            List<Map<String, Object>> values = new ArrayList<>();
            for (Map.Entry<String, Double> m : measures.entrySet()) {
                values.add(map("name", m.getKey(), "cm", String.format(Locale.US, "%.0f", m.getValue()), "inch", String.format(Locale.US, "%.1f", m.getValue() / 2.54)));
            }
            sizes.add(map("attr_name", size, "attr_value", values));
        }
        return map("cat_id", g.cat_id, "virtual_goods_id", g.virtual_goods_id, "size_list", sizes, "size_unit_button", true, "default_unit", "cm",
                "is_show", !sizes.isEmpty(), "size_tips", sizes.isEmpty() ? null : "Measurements may vary by 1-2 cm");
    }

    /** The reviews of the goods that came with pictures, as the app's BuyerAlbumsApiModel reads them (ReviewBean, paged by "after"). */
    static Object albums(Req r) {
        Good g = Store.needGood(r);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : Store.reviews.getOrDefault(g.goods_id, List.of())) {
            if ((int) c.get("images") == 0) continue;
            Map<String, Object> v = Orders.reviewBean(c);
            v.put("img_url", Orders.photos(r, c));
            out.add(v);
        }
        int size = r.num("limit", 10), from = Math.min(out.size(), r.num("after", 0)), to = Math.min(out.size(), from + size);
        return map("data", out.subList(from, to), "total", String.valueOf(out.size()),
                "paging", map("cursors", map("after", to < out.size() ? String.valueOf(to) : "", "before", String.valueOf(from))));
    }

    static Object questions(Req r) {
        Good g = Store.needGood(r);
        List<Map<String, Object>> list = questions.getOrDefault(g.goods_id, List.of());
        return map("question_list", list, "normal_asked", asked(g), "total", list.size(), "after", "");
    }

    /** The goods' questions as the app's QuestionAnswer reads them: each with its answers. */
    static List<Map<String, Object>> asked(Good g) {
        List<Map<String, Object>> asked = new ArrayList<>();
        for (Map<String, Object> q : questions.getOrDefault(g.goods_id, List.of())) {
            asked.add(map("question_title", q.get("question"), "answers", q.get("answer") == null ? List.of() : List.of(q.get("answer"))));
        }
        return asked;
    }

    static Object ask(Req r) {
        Account a = Store.user(r);
        Good g = Store.needGood(r);
        Map<String, Object> q = map("question_id", Store.id(), "uid", a.uid, "question", r.need("question"), "answer", null,
                "time", Orders.now());
        questions.computeIfAbsent(g.goods_id, k -> new ArrayList<>()).add(0, q);
        return q;
    }

    /** The flash sale of the seed: its goods at the sale price, and the time left. */
    static Map<String, Object> flashSale(Req r) {
        List<Good> list = new ArrayList<>();
        for (int id : Store.seed.flash_sale.virtual_goods_ids) {
            if (Store.flashOff(Store.good(id)) > 0) list.add(Store.good(id));
        }
        Account a = Store.login(r.token());
        long left = Math.max(0, Store.flashEnds - System.currentTimeMillis()) / 1000;
        Map<String, Object> page = Store.page(r, list);
        return map("flash_sale_id", Store.seed.flash_sale.flash_sale_id, "title", "Flash sale", "product_list", page.get("data"), "paging", page.get("paging"),
                "countdown_timestamp", map("now_time", System.currentTimeMillis() / 1000,
                        "start_time", Store.flashEnds / 1000 - Store.seed.flash_sale.hours * 3600L, "end_time", Store.flashEnds / 1000), "left_seconds", left,
                "reminded", a == null ? List.of() : a.profile.getOrDefault("reminders", ""));
    }

    /** The flash page's hot-sale head: the sale's goods, or for fromPage upcoming the next round's (each as an upcoming card). */
    @SuppressWarnings("unchecked")
    static Object hotSale(Req r) {
        Map<String, Object> m = flashSale(r);
        if (!"upcoming".equalsIgnoreCase(r.str("fromPage"))) return m;
        Map<String, Object> page = Store.page(r, nextGoods(null));
        Account a = Store.login(r.token());
        for (Map<String, Object> c : (List<Map<String, Object>>) page.get("data")) nextRound(c, a);
        m.put("product_list", page.get("data"));
        m.put("paging", page.get("paging"));
        return m;
    }

    /** FlashSalePageApiData: a tab per top category of the sale's goods (of the next round for fromPageStr upcoming), the cart's count, the round's times (ms). */
    static Object flashSalePage(Req r) {
        Map<String, Object> m = flashSale(r);
        boolean next = "upcoming".equalsIgnoreCase(r.str("fromPageStr"));
        List<Map<String, Object>> tabs = new ArrayList<>();
        for (Store.Category c : Store.seed.categories) {
            if (c.parent_id == 0 && !(next ? nextGoods(String.valueOf(c.cat_id)) : flashGoods(String.valueOf(c.cat_id))).isEmpty()) tabs.add(map("category_id", String.valueOf(c.cat_id), "category_name", c.cat_name, "category_name_en", c.cat_name, "group_id", "1"));
        }
        Account a = Store.login(r.token());
        long end = Store.flashEnds + (next ? Store.seed.flash_sale.hours * 3600_000L : 0), start = end - Store.seed.flash_sale.hours * 3600_000L;
        m.put("category_tab_list", tabs);
        m.put("shopping_cart_count", String.valueOf(a == null ? 0 : Cart.count(a)));
        m.put("countdown", map("now_time", String.valueOf(System.currentTimeMillis()), "start_time", String.valueOf(start), "end_time", String.valueOf(end)));
        return m;
    }

    /** The sale's goods of a top category (cat_id). */
    static List<Good> flashGoods(String cat) {
        List<Good> list = new ArrayList<>();
        for (int id : Store.seed.flash_sale.virtual_goods_ids) {
            Good g = Store.good(id);
            if (Store.flashOff(g) > 0 && (cat == null || cat.equals(String.valueOf(g.cat_id)) || cat.equals(String.valueOf(topCat(g.cat_id))))) list.add(g);
        }
        return list;
    }

    /** The next round's goods of a top category (cat_id). */
    static List<Good> nextGoods(String cat) {
        List<Good> list = new ArrayList<>();
        for (int id : Store.seed.flash_sale.next_virtual_goods_ids) {
            Good g = Store.good(id);
            if (cat == null || cat.equals(String.valueOf(g.cat_id)) || cat.equals(String.valueOf(topCat(g.cat_id)))) list.add(g);
        }
        return list;
    }

    static int topCat(int id) {
        for (Store.Category c : Store.seed.categories) {
            if (c.cat_id == id && c.parent_id != 0) return topCat(c.parent_id);
        }
        return id;
    }

    /**
     * FlashSaleTabApiData: the next 10 goods of the tab, past the ones shown (virtual_goods_ids, goods ids); upcoming
     * lists the next round's goods, each with its round, start, the stock it goes on sale with (flash_store) and whether
     * the account asked to be reminded.
     */
    static Object flashSaleTab(Req r) {
        boolean next = "upcoming".equalsIgnoreCase(r.str("fromPage"));
        List<Good> list = next ? nextGoods(r.str("cat_id")) : flashGoods(r.str("cat_id"));
        String shown = "," + r.str("virtual_goods_ids", "") + ",";
        list.removeIf(g -> shown.contains("," + g.goods_id + ",") || shown.contains("," + g.virtual_goods_id + ","));
        List<Map<String, Object>> cards = Store.cards(r, list.subList(0, Math.min(10, list.size())));
        Account a = Store.login(r.token());
        for (Map<String, Object> c : next ? cards : List.<Map<String, Object>>of()) nextRound(c, a);
        return map("list", cards, "hasNextPage", list.size() > 10 ? "1" : "");
    }

    /** An upcoming goods' card (c) with its round, the stock it goes on sale with, whether the account (a) asked to be reminded and the round's times. */
    static void nextRound(Map<String, Object> c, Account a) {
        c.put("flash_sale_id", Store.seed.flash_sale.flash_sale_id + 1);
        c.put("flash_store", Store.stock(Store.good((int) c.get("goods_id"))));
        c.put("reminded", a != null && reminds(a, (int) c.get("virtual_goods_id")));
        c.put("countdown_timestamp", map("now_time", System.currentTimeMillis() / 1000, "start_time", Store.flashEnds / 1000,
                "end_time", Store.flashEnds / 1000 + Store.seed.flash_sale.hours * 3600L));
    }

    /** What the account saved on flash-sale goods in its orders. */
    static Object flashSaving(Req r) {
        Account a = Store.user(r);
        double saved = 0;
        for (Map<String, Object> o : Orders.mine(a, -1)) {
            for (Map<String, Object> g : Orders.goods(o)) saved += (double) g.get("saved");
        }
        String msg = saved > 0 ? "You saved " + Store.money(r, saved) + " in flash sales" : "";
        return map("saved_exchange", Store.money(r, saved), "msg", msg, "remind_amount", String.valueOf(Store.round(saved)), "nav_bar_msg", msg);
    }

    static Object remind(Req r) {
        Account a = Store.user(r);
        Good g = Store.needGood(r);
        String list = a.profile.getOrDefault("reminders", "");
        if (!reminds(a, g.virtual_goods_id)) list = list.isEmpty() ? "" + g.virtual_goods_id : list + "," + g.virtual_goods_id;
        a.profile.put("reminders", list);
        return map("result", true, "rec_id", String.valueOf(g.virtual_goods_id));
    }

    /** Whether the account asked to be reminded of the goods' sale (its "reminders", goods ids joined by commas). */
    static boolean reminds(Account a, int virtualGoodsId) {
        return ("," + a.profile.getOrDefault("reminders", "") + ",").contains("," + virtualGoodsId + ",");
    }

    /** The theme page: the flash sale, then one section per top category. */
    static Object themes(Req r) {
        List<Map<String, Object>> sections = new ArrayList<>();
        for (Store.Category c : Store.seed.categories) {
            if (c.parent_id != 0) continue;
            r.params.put("cat_id", String.valueOf(c.cat_id));
            sections.add(map("title", c.cat_name, "product_list", Store.page(r, list(r))));
        }
        return map("flash_sale", flashSale(r), "sections", sections);
    }

    static Object help(Req r) {
        String id = r.need("page_id");
        for (Map<String, String> h : Store.seed.help) {
            if (h.get("page_id").equals(id) || id.equals(h.get("number"))) return h;
        }
        throw new Fail(1, "no such page " + id);
    }

    /** A seed help page as the web page the app shows. */
    static Raw helpPage(Req r) {
        Map<?, ?> h = (Map<?, ?>) help(r);
        String html = "<!DOCTYPE html><html lang=\"" + r.str("lang", r.lang) + "\"><head><meta charset=\"utf-8\"><title>" + h.get("title") + "</title></head><body><h1>"
                + h.get("title") + "</h1><p>" + h.get("content") + "</p></body></html>";
        return new Raw("text/html;charset=UTF-8", html.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    static Object shareTemplate(Req r) {
        Account a = Store.login(r.token());
        String link = r.base + "/share/" + r.str("share_type", "goods") + "/" + r.str("goods_id", r.str("share_id", "")) + "?share_uid=" + (a == null ? 0 : a.uid);
        String text = r.str("goods_id") != null && Store.good(Integer.parseInt(r.str("goods_id"))) != null
                ? Store.good(Integer.parseInt(r.str("goods_id"))).name + " at " + Store.money(r, Store.minPrice(Store.good(Integer.parseInt(r.str("goods_id")))))
                : "Come shop with me";
        return map("share_link", link, "share_text", text + " " + link, "share_type", r.str("share_type"));
    }

    /** Geocoding from the seed's countries, regions and cities, in the maps API's JSON form. */
    static Object geocode(Req r) {
        String q = r.any("address", "latlng");
        List<Map<String, Object>> results = new ArrayList<>();
        String low = String.valueOf(q).toLowerCase(Locale.ROOT);
        for (Store.Country c : Store.seed.countries) {
            for (Store.Region g : c.regions) {
                for (Store.City town : g.cities) {
                    String city = town.name;
                    if (!low.contains(city.toLowerCase(Locale.ROOT)) && !low.contains(g.region_name.toLowerCase(Locale.ROOT))) continue;
                    results.add(map("formatted_address", city + ", " + g.region_name + ", " + c.region_name,
                            "address_components", List.of(
                                    map("long_name", city, "short_name", city, "types", List.of("locality")),
                                    map("long_name", g.region_name, "short_name", g.region_name, "types", List.of("administrative_area_level_1")),
                                    map("long_name", c.region_name, "short_name", c.region_code, "types", List.of("country")))));
                }
            }
        }
        String json = ShopServer.GSON.toJson(map("results", results, "status", results.isEmpty() ? "ZERO_RESULTS" : "OK"));
        return new Raw("application/json;charset=UTF-8", json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /** A tiny 8x8 PNG of one colour picked from the seed value. */
    static Raw png(int seed) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            int rgb = 0x808080 | (seed & 0x7f7f7f);
            for (int y = 0; y < 8; y++) {
                raw.write(0);
                for (int x = 0; x < 8; x++) {
                    raw.write(rgb >> 16 & 255);
                    raw.write(rgb >> 8 & 255);
                    raw.write(rgb & 255);
                }
            }
            ByteArrayOutputStream z = new ByteArrayOutputStream();
            try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
                d.write(raw.toByteArray());
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 137, 80, 78, 71, 13, 10, 26, 10});
            chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(8).putInt(8).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
            chunk(out, "IDAT", z.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return new Raw("image/png", out.toByteArray());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws java.io.IOException {
        byte[] t = type.getBytes(java.nio.charset.StandardCharsets.US_ASCII);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
