// Stand-in for the website and version server that the app fetches from (www.dbmeinv.com,
// app-host.example, updates.example), which can't be reached here. It builds the list and detail
// pages, in the markup ContentParser reads, from a folder of data:
//   posts.tsv     one post a line: id, category id, kind (pic or video), title, files (comma
//                 separated: a picture post's images, or a video post's thumbnail and video)
//   version.json  served as it is, but in GBK, the charset the app reads it in
//   other files   images and the apk, served under /files/
// stubs/hosts maps the host names to 127.0.0.1; the URLs carry no port, so it listens on port 80,
// and on 443 for https (the version server), with the key of the JVM's javax.net.ssl.keyStore
// (the build makes one for these host names, and the tests trust it).
package website;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLContext;

public class SiteServer {
    /** Posts on one list page. */
    public static final int PAGE_SIZE = 6;

    private final File dataDir;
    private final List<HttpServer> servers = new ArrayList<>();

    /** A port of -1 is not served. */
    private SiteServer(File dataDir, int httpPort, int httpsPort) throws IOException {
        this.dataDir = dataDir;
        if (httpPort >= 0) listen(HttpServer.create(new InetSocketAddress("127.0.0.1", httpPort), 0));
        if (httpsPort >= 0) {
            HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", httpsPort), 0);
            try {
                https.setHttpsConfigurator(new HttpsConfigurator(SSLContext.getDefault()));
            } catch (GeneralSecurityException e) {
                throw new IOException(e);
            }
            listen(https);
        }
    }

    private void listen(HttpServer server) {
        server.createContext("/", this::handle);
        server.start();
        servers.add(server);
    }

    public static SiteServer start(File dataDir, int httpPort, int httpsPort) throws IOException {
        return new SiteServer(dataDir, httpPort, httpsPort);
    }

    public void stop() {
        for (HttpServer server : servers) server.stop(0);
    }

    private static final class Post {
        String id;
        int cid;
        boolean video;
        String title;
        String[] files;
    }

    private List<Post> posts() throws IOException {
        List<Post> posts = new ArrayList<>();
        for (String line : Files.readAllLines(new File(dataDir, "posts.tsv").toPath(), StandardCharsets.UTF_8)) {
            String[] f = line.split("\t");
            if (line.startsWith("#") || f.length < 5) continue;
            Post post = new Post();
            post.id = f[0];
            post.cid = Integer.parseInt(f[1]);
            post.video = f[2].equals("video");
            post.title = f[3];
            post.files = f[4].split(",");
            posts.add(post);
        }
        return posts;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            String base = (exchange instanceof HttpsExchange ? "https://" : "http://") + exchange.getRequestHeaders().getFirst("Host");
            if (path.equals("/dbgroup/show.htm")) {
                int cid = Integer.parseInt(query.getOrDefault("cid", "0"));
                send(exchange, 200, "text/html; charset=utf-8",
                        listPage(base, false, cid, page(query)).getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/dbgroup/videos.htm")) {
                send(exchange, 200, "text/html; charset=utf-8",
                        listPage(base, true, 0, page(query)).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/dbgroup/")) {
                Post post = find(path.substring("/dbgroup/".length()));
                if (post == null) {
                    send(exchange, 404, "text/plain", "no such post".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(exchange, 200, "text/html; charset=utf-8",
                            detailPage(base, post).getBytes(StandardCharsets.UTF_8));
                }
            } else if (path.equals("/version.json") && new File(dataDir, "version.json").isFile()) {
                String json = new String(Files.readAllBytes(new File(dataDir, "version.json").toPath()),
                        StandardCharsets.UTF_8);
                send(exchange, 200, "application/json; charset=gbk", json.getBytes(Charset.forName("GBK")));
            } else if (path.startsWith("/files/") && !path.contains("..")
                    && new File(dataDir, path.substring(7)).isFile()) {
                send(exchange, 200, "application/octet-stream",
                        Files.readAllBytes(new File(dataDir, path.substring(7)).toPath()));
            } else {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(exchange, 400, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** pager_offset counts from 1; 0 or none gives the first page. */
    private static int page(Map<String, String> query) {
        return Math.max(1, Integer.parseInt(query.getOrDefault("pager_offset", "1")));
    }

    private Post find(String id) throws IOException {
        for (Post post : posts()) {
            if (post.id.equals(id)) return post;
        }
        return null;
    }

    private String listPage(String base, boolean video, int cid, int page) throws IOException {
        List<Post> matching = new ArrayList<>();
        for (Post post : posts()) {
            if (post.video == video && (cid == 0 || post.cid == cid)) matching.add(post);
        }
        StringBuilder html = new StringBuilder("<html><body><div class=\"thumbnails\">\n");
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(matching.size(), page * PAGE_SIZE); i++) {
            Post post = matching.get(i);
            html.append("<div class=\"img_single\"><a href=\"").append(base).append("/dbgroup/").append(post.id)
                    .append("\"><img src=\"").append(base).append("/files/").append(post.files[0])
                    .append("\" title=\"").append(escape(post.title)).append("\"></a></div>\n");
        }
        return html.append("</div></body></html>").toString();
    }

    private static String detailPage(String base, Post post) {
        StringBuilder html = new StringBuilder("<html><body>\n");
        if (post.video) {
            html.append("<h1 class=\"media-heading\">").append(escape(post.title)).append("</h1>\n")
                    .append("<div id=\"main\"><video controls><source src=\"").append(base).append("/files/")
                    .append(post.files[post.files.length - 1]).append("\"></video></div>\n");
        } else {
            html.append("<div class=\"panel-body\"><div class=\"markdown\"><p>").append(escape(post.title))
                    .append("</p>\n");
            for (String image : post.files) {
                html.append("<div class=\"topic-figure cc\"><img src=\"").append(base).append("/files/")
                        .append(image).append("\"></div>\n");
            }
            html.append("</div></div>\n");
        }
        return html.append("</body></html>").toString();
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return query;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
