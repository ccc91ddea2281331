// Stand-in for com.microsoft.appcenter.crashes.Crashes (App Center is not served): keeps the errors it is given in memory (a(error, properties, attachments) = trackError); nothing is sent.
package com.microsoft.appcenter.crashes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class Crashes {

    private static final Crashes INSTANCE = new Crashes();

    /** The errors tracked so far. */
    public final List<Report> reports = Collections.synchronizedList(new ArrayList<>());

    public static synchronized Crashes getInstance() {
        return INSTANCE;
    }

    public static void trackError(Throwable throwable) {
        INSTANCE.a(throwable, null, null);
    }

    /** trackError(throwable, properties, attachments). */
    public void a(Throwable throwable, Map<String, String> properties, Iterable<?> attachments) {
        List<Object> list = new ArrayList<>();
        if (attachments != null) {
            for (Object a : attachments) {
                list.add(a);
            }
        }
        reports.add(new Report(throwable, properties, list));
    }

    public static final class Report {
        public final Throwable throwable;
        public final Map<String, String> properties;
        public final List<Object> attachments;

        Report(Throwable throwable, Map<String, String> properties, List<Object> attachments) {
            this.throwable = throwable;
            this.properties = properties;
            this.attachments = attachments;
        }
    }
}
