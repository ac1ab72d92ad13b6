/*
 * Reads a text file from the app's assets and joins its lines with no separator, so lines a and b
 * become ab; on IOException it returns what was read so far, which is empty if opening failed.
 */
package app.common;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class AssetReader {

    public String readAssetFile(Context context,String fileName){

        StringBuilder st=new StringBuilder();
        try {
            AssetManager asset = context.getAssets();
            try (BufferedReader br = new BufferedReader(new InputStreamReader(asset.open(fileName)))) {
                String line;
                while ((line = br.readLine()) != null){
                    st.append(line);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return st.toString();
    }
}
