/*
 * Holds the settings that LogWriteManager.init copies once: path, maximum file size, maximum days
 * and level. Only a non-empty path lets init go ahead, and the three numbers are passed on to the
 * writer unchanged.
 */
package app.log2;

public class LogParams {


    public int maxFileSize;
    public int maxDays;
    public int level;
    public String path ;

    public int getMaxFileSize() {
        return maxFileSize;
    }

    public void setMaxFileSize(int maxFileSize) {
        this.maxFileSize = maxFileSize;
    }

    public int getMaxDays() {
        return maxDays;
    }

    public void setMaxDays(int maxDays) {
        this.maxDays = maxDays;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
