/*
 * Collects the string constants the networking code shares: form field keys, relative endpoint
 * paths, a base URL and a few flag values. Interface fields are implicitly public static final, so
 * they are compile-time constants that RetrofitService can use inside its annotations.
 */
package com.evvalio.story.creator.Retrofit;

public interface Const {
    public String VARIFY_USER ="5";
    public String UPDATE_USER ="2";
    public String SAVE_USER ="1";
    public String USER ="user";
    public String MAIL = "mail";
    public String MOBILE = "mobile";
    public String PASSWORD ="password";
    public String FIRST_NAME ="firstname";
    public String LAST_NAME ="lastname";
    public String FLAG ="flag";

    public String ID ="id";
    public String IS_LOGIN = "islogin";

    public String MY_PREF = "mypref";

    public String USERS ="users.php";
    /**
     * Must end with a slash so that Retrofit resolves the relative paths below under admin/.
     * RetrofitClient uses it only when no base_url system property is set.
     */
    public String BASE_URL = "https://appserver.example/apps/evvalio/admin/";
    public String CATEGORY = "category_list";
    public String FRAMES = "frames.php";
    public String CATEGORY_ID = "category";

    public String FAVOURITE = "favourite.php";
    public String FAVOURITE_FID = "frame_id";
    public String FAVOURITE_UID = "user_id";
    public String FAVOURITE_FETCH = "favourite_fetch.php";

    public String UNFAVOURITE = "unfavourite.php";

    public String TOKEN = "token.php";

    public String TOKEN_token= "token";
}
