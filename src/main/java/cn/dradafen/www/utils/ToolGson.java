/*
 * Lazily created singleton holding Gson conversions: bean parsing returns null on failure, toJson
 * maps null to "", jsonToList converts each array element separately, and the map helpers parse
 * with an erased value type. Each method builds its own Gson, so no parser state is shared between
 * calls.
 */
package cn.dradafen.www.utils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/*
 * json转换工具类
 */
public class ToolGson {
	private static ToolGson mInstance;

	private ToolGson() {

	}

	public static ToolGson getInstance() {
		if (mInstance == null) {
			mInstance = new ToolGson();
		}
		return mInstance;
	}

	@SuppressWarnings("unchecked")
	public <T> T jsonToBean(String strJson, Class<T> cls) {
		Gson gson = new Gson();
		T t;
		try {
			t = gson.fromJson(strJson, cls);
		} catch (Exception e) {
			t = null;
			e.printStackTrace();
		}
		return t;
	}

	public String toJson(Object object) {
		// A null object becomes "" rather than Gson's "null" text.
		if (object == null)
			return "";
		return new Gson().toJson(object);
	}

	/**
	 * json数组串转化为List
	 */
	public <T> ArrayList<T> jsonToList(String strJson, Class<T> cls) {
		// strJson must be non-null; "" and "[]" short-circuit to an empty list, while any JSON
		// that is not an array makes getAsJsonArray throw.
		if (strJson.equals("") || strJson.equals("[]")) {
			return new ArrayList<T>();
		}
		Gson gson = new Gson();
		ArrayList<T> arr = new ArrayList<T>();
		JsonParser parser = new JsonParser();
		JsonArray jsonArray = parser.parse(strJson).getAsJsonArray();
		// Each element is converted on its own with cls, so "[{…},{…}]" yields a two-element list.
		for (JsonElement json : jsonArray) {
			arr.add(gson.fromJson(json, cls));
		}
		return arr;
	}

	public <T> List<Map<String, T>> GsonToListMaps(String gsonString) {
		List<Map<String, T>> list = null;
		Gson gson = new Gson();
		// T is a type variable, so Gson parses values as plain Object: numbers come back as Double
		// and nested objects as maps.
		list = gson.fromJson(gsonString, new TypeToken<List<Map<String, T>>>() {
		}.getType());
		return list;
	}

	public <T> Map<String, T> GsonToMaps(String gsonString) {
		Map<String, T> map = null;
		Gson gson = new Gson();
		map = gson.fromJson(gsonString, new TypeToken<Map<String, T>>() {
		}.getType());
		return map;
	}
}
