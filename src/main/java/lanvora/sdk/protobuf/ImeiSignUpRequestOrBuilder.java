package lanvora.sdk.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read view shared by the request and its builder. For each single field, has* reports whether it
 * was set, since the getter alone cannot tell an unset field from one set to its default.
 */
public interface ImeiSignUpRequestOrBuilder extends
        MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();

    /**
     * @return Whether the phoneBrand field is set.
     */
    boolean hasPhoneBrand();
    /**
     * @return The phoneBrand.
     */
    String getPhoneBrand();
    /**
     * @return The bytes for phoneBrand.
     */
    ByteString
    getPhoneBrandBytes();

    /**
     * @return Whether the phoneModel field is set.
     */
    boolean hasPhoneModel();
    /**
     * @return The phoneModel.
     */
    String getPhoneModel();
    /**
     * @return The bytes for phoneModel.
     */
    ByteString
    getPhoneModelBytes();

    /**
     * @return Whether the imei field is set.
     */
    boolean hasImei();
    /**
     * @return The imei.
     */
    String getImei();
    /**
     * @return The bytes for imei.
     */
    ByteString
    getImeiBytes();

    /**
     * @return Whether the meid field is set.
     */
    boolean hasMeid();
    /**
     * @return The meid.
     */
    String getMeid();
    /**
     * @return The bytes for meid.
     */
    ByteString
    getMeidBytes();

    /**
     * @return Whether the phoneNumber field is set.
     */
    boolean hasPhoneNumber();
    /**
     * @return The phoneNumber.
     */
    String getPhoneNumber();
    /**
     * @return The bytes for phoneNumber.
     */
    ByteString
    getPhoneNumberBytes();

    /**
     * Subscriptions keep their list order; getSubscriptions(index) takes an index from 0 to
     * getSubscriptionsCount() minus one.
     */
    List<SubscriptionInfo>
    getSubscriptionsList();
    SubscriptionInfo getSubscriptions(int index);
    int getSubscriptionsCount();

    /**
     * @return Whether the gender field is set.
     */
    boolean hasGender();
    /**
     * @return The gender.
     */
    Gender getGender();

    /**
     * @return Whether the birthDate field is set.
     */
    boolean hasBirthDate();
    /**
     * @return The birthDate.
     */
    String getBirthDate();
    /**
     * @return The bytes for birthDate.
     */
    ByteString
    getBirthDateBytes();

    /**
     * @return Whether the deviceId field is set.
     */
    boolean hasDeviceId();
    /**
     * @return The deviceId.
     */
    String getDeviceId();
    /**
     * @return The bytes for deviceId.
     */
    ByteString
    getDeviceIdBytes();

    /**
     * @return Whether the gcmId field is set.
     */
    boolean hasGcmId();
    /**
     * @return The gcmId.
     */
    String getGcmId();
    /**
     * @return The bytes for gcmId.
     */
    ByteString
    getGcmIdBytes();

    /**
     * @return Whether the appsflyerId field is set.
     */
    boolean hasAppsflyerId();
    /**
     * @return The appsflyerId.
     */
    String getAppsflyerId();
    /**
     * @return The bytes for appsflyerId.
     */
    ByteString
    getAppsflyerIdBytes();

    /**
     * Interests follow the same rule: indexes run from 0 to getInterestsCount() minus one, in list
     * order.
     */
    List<Interest> getInterestsList();
    int getInterestsCount();
    Interest getInterests(int index);
}
