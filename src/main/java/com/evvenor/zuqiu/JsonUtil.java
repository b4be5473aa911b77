/*
 * Serializes a callback event and its result map into one JSON string, and logs that string before
 * returning it.
 */
package com.evvenor.zuqiu;

import android.util.Log;

import java.util.Map;

import org.json.JSONObject;

public class JsonUtil 
{
	public static final String FB_2U3D_RETMSG = "retMsg";
	public static final String FB_2U3D_CBFUN = "callBackFun";
		
	private static final String TAG = "JsonUtil";
		
	public static String getRtMessageForJson(ECallBackType ecbType, Map<String, Object> rtMap) 
	{
		JSONObject jsonObj = new JSONObject();
		try 
		{
			JSONObject objInner = new JSONObject();
			for(String key : rtMap.keySet())
			{
				objInner.put(key, rtMap.get(key));
			}
			jsonObj.put(FB_2U3D_CBFUN, ecbType.name());
			// With an empty map retMsg is left out, giving for example
			// {"callBackFun":"TORDELIA_PayFail"}.
			if(objInner.length() > 0)
			{
				jsonObj.put(FB_2U3D_RETMSG, objInner);
			}
		} 
		catch (Exception ex) 
		{
			// A null rtMap throws before anything is put, so "{}" is returned.
			Log.e(TAG, "build json failed");
			ex.printStackTrace();
		}

		String strJson = jsonObj.toString();
		Log.i(TAG, "jsonRlt is:" + strJson);
		return strJson;
	}
}
