package campaigns;

/** Stand-in for an attribution SDK's campaign holder under the name the copies use. */
public final class CampaignStore {
    public static volatile String campaignJson;

    private CampaignStore() {
    }
}
