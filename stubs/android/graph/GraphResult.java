package graph;

import org.json.JSONObject;

/** Stand-in for the Facebook SDK's GraphResponse with the field names R8 gave it: the error or the JSON body. */
public class GraphResult {
    public FacebookRequestError error;
    public JSONObject jsonObject;
}
