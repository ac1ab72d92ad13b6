/*
 * Turns a response body into a typed object by first reading its flag field and then choosing the
 * type to parse with. Success flags parse with the type the converter was created for; a fixed
 * list of other flags parse into a BaseResponse with a payload type chosen per flag; any remaining
 * flag raises IGsonException.
 */
package app.http;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torlaren.maskproject.http.config.IGsonException;
import com.obroria.likes.model.BannedStatusBean;
import com.obroria.likes.model.BaseResponse;
import com.obroria.likes.model.BlockedBean;
import com.obroria.likes.model.ChatCardDialogBean;
import com.obroria.likes.model.IdentityAvatarResultBean;
import com.obroria.likes.model.LockTipBean;
import com.obroria.likes.model.PublishDyanmicBean;

import java.io.IOException;
import java.lang.reflect.Type;

import app.api.ResponseCodes;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class BaseResponseConverter<T> implements Converter<ResponseBody, T> {
    public final Gson gson;
    public final Type type;

    public BaseResponseConverter(Gson gson, Type type) {
        this.gson = gson;
        this.type = type;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // The body is read once into a string because it is parsed twice, first for the flag and
        // then for the chosen type.
        String response = value.string();
        //Json转换
        BaseResponse jsonBean = gson.fromJson(response, BaseResponse.class);

        // Success codes: parse with the requested type
        if(jsonBean.getFlag() == ResponseCodes.Companion.getSuccessCode() || jsonBean.getFlag() == ResponseCodes.Companion.getAlternateSuccessCode()){
            // Only these two flags yield the requested type; the checks run in order, so a flag
            // matching several constants takes the first branch.
            return gson.fromJson(response, type);
        }

        if(jsonBean.getFlag() == ResponseCodes.Companion.getFirstObjectCode()){
            // Results here and below are BaseResponse values returned as T without a runtime
            // check, so the caller gets this envelope even when it asked for another type.
            return  gson.fromJson(response, new TypeToken<BaseResponse<Object>>() { }.getType());
        }

        if(jsonBean.getFlag() == ResponseCodes.Companion.getSecondObjectCode()){
            return  gson.fromJson(response, new TypeToken<BaseResponse<Object>>() { }.getType());
        }

        if(jsonBean.getFlag() == ResponseCodes.Companion.getThirdObjectCode()){
            return  gson.fromJson(response, new TypeToken<BaseResponse<Object>>() { }.getType());
        }

        if(jsonBean.getFlag() == 75){
            return  gson.fromJson(response, new TypeToken<BaseResponse<Object>>() { }.getType());
        }

        if(jsonBean.getFlag() == 44){
            return  gson.fromJson(response, new TypeToken<BaseResponse<Object>>() { }.getType());
        }

        //Chat card dialog
        if(jsonBean.getFlag() == 74){
            return  gson.fromJson(response, new TypeToken<BaseResponse<ChatCardDialogBean>>() { }.getType());
        }

        if(jsonBean.getFlag() == 69){
            return  gson.fromJson(response, new TypeToken<BaseResponse<Object>>() { }.getType());
        }

        if(jsonBean.getFlag() == 101){
            return  gson.fromJson(response, new TypeToken<BaseResponse<Object>>() { }.getType());
        }

        if(jsonBean.getFlag() == 66){
            return  gson.fromJson(response, new TypeToken<BaseResponse<Object>>() { }.getType());
        }

        if(jsonBean.getFlag() == 67){
            // Flags with a dedicated payload type, such as this one, parse the data into that
            // bean; the rest use Object, leaving Gson's generic maps or lists.
            return  gson.fromJson(response, new TypeToken<BaseResponse<LockTipBean>>() { }.getType());
        }

        if(jsonBean.getFlag() == ResponseCodes.Companion.getBannedCode()){
            return  gson.fromJson(response, new TypeToken<BaseResponse<BannedStatusBean>>() { }.getType());
        }

        if(jsonBean.getFlag() == ResponseCodes.Companion.getFourthObjectCode()){
            return  gson.fromJson(response, new TypeToken<BaseResponse<Object>>() { }.getType());
        }

        if(jsonBean.getFlag() == ResponseCodes.Companion.getBlockedCode()){
            return  gson.fromJson(response, new TypeToken<BaseResponse<BlockedBean>>() { }.getType());
        }

        if(jsonBean.getFlag() == ResponseCodes.Companion.getPublishDynamicCode()){
            return  gson.fromJson(response, new TypeToken<BaseResponse<PublishDyanmicBean>>() { }.getType());
        }

        if(jsonBean.getFlag() == 33){
            return  gson.fromJson(response, new TypeToken<BaseResponse<IdentityAvatarResultBean>>() { }.getType());
        }


        // Any flag not listed above ends conversion with an IGsonException carrying the flag as
        // text, so no value is returned.
        throw new IGsonException(jsonBean.getFlagString());
    }
}
