/*
 * Process-wide mutable configuration holder whose only setting is the runtime name, defaulting to
 * "Java".
 */
package app.config2;

public class AppConfig {
    public String runtime = "Java";
    /**
     * Created when the class loads; every caller shares it, and setRuntime changes what all of
     * them read.
     */
    public static final AppConfig INSTANCE = new AppConfig();

    public static AppConfig getInstance() {
        return INSTANCE;
    }
    public String getRuntime() {
        return runtime;
    }
    public void setRuntime(String runtime) {
        this.runtime = runtime;
    }
}
