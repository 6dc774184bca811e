package com.talderex;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import website.SiteServer;

/**
 * The website stand-in on ports 80 and 443, serving a small folder of data that a test writes.
 */
public class TestSite {
    public final File dir;
    private SiteServer server;

    private final int httpPort;

    /** posts: lines of posts.tsv with spaces between the fields. */
    public TestSite(String... posts) throws Exception {
        this(80, posts);
    }

    /** httpPort -1: https alone. */
    public TestSite(int httpPort, String... posts) throws Exception {
        this.httpPort = httpPort;
        dir = Files.createTempDirectory("site").toFile();
        StringBuilder tsv = new StringBuilder();
        for (String post : posts) tsv.append(post.replace(' ', '\t')).append('\n');
        write("posts.tsv", tsv.toString());
        start();
    }

    public void write(String name, String text) throws Exception {
        Files.write(new File(dir, name).toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    public void start() throws Exception {
        server = SiteServer.start(dir, httpPort, 443);
    }

    public void stop() {
        server.stop();
    }
}
