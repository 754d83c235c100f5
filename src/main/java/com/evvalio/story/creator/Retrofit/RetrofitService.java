/*
 * Declares the backend calls as Retrofit methods. Each returns an unstarted Call, which the caller
 * runs with enqueue or execute, and each relative path resolves against the base URL set in
 * RetrofitClient.
 */
package com.evvalio.story.creator.Retrofit;

import com.evvalio.story.creator.model.CategoryRoot;
import com.evvalio.story.creator.model.Favourite_Root;
import com.evvalio.story.creator.model.Frames;
import com.evvalio.story.creator.model.UserRoot;
import com.evvalio.story.creator.model_pictogram.CategoryList;
import com.evvalio.story.creator.model_pictogram.SourceList;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface RetrofitService {

    /**
     * varifyUser and saveUser both post to users.php, so the flag field is what tells the two
     * requests apart.
     */
    @FormUrlEncoded
    @POST(Const.USERS)
    Call<UserRoot> varifyUser(@Field(Const.FLAG) String flag,
                              @Field(Const.MAIL)String mail,
                              @Field(Const.PASSWORD)String password);

    @FormUrlEncoded
    @POST(Const.USERS)
    Call<String> saveUser(@Field(Const.FLAG) String flag,
                          @Field(Const.FIRST_NAME)String firstname,
                          @Field(Const.LAST_NAME)String lastname,
                          @Field(Const.MOBILE) String mobile,
                          @Field(Const.MAIL)String mail,
                          @Field(Const.PASSWORD)String password);

    @FormUrlEncoded
    @POST(Const.CATEGORY)
    Call<CategoryList> fetchCategory(@Field("Main_Category_Id") String mainCategoryId);


    @GET("category.php")
    Call<CategoryRoot> fetchCategory_();

    @FormUrlEncoded
    @POST("source_list")
    Call<SourceList> fetchsource(@Field("Main_Category_Id") String mainCategoryId,
                                 @Field("Language_Id") String languageId,
                                 @Field("Sub_Category_Id") String subCategoryId,
                                 @Field("Category_Id") String categoryId);

    /**
     * The category id is sent under the form key category, not id.
     */
    @FormUrlEncoded
    @POST(Const.FRAMES)
    Call<Frames> fetchFrames(@Field(Const.CATEGORY_ID) String id);


    /**
     * addtofavourite and unfavourite send the same two fields and differ only in their path.
     */
    @FormUrlEncoded
    @POST(Const.FAVOURITE)
    Call<String> addtofavourite(@Field(Const.FAVOURITE_UID) String user_id,
                              @Field(Const.FAVOURITE_FID)String frame_id);

    @FormUrlEncoded
    @POST(Const.UNFAVOURITE)
    Call<String> unfavourite(@Field(Const.FAVOURITE_UID) String user_id,
                           @Field(Const.FAVOURITE_FID)String frame_id);


    @FormUrlEncoded
    @POST(Const.FAVOURITE_FETCH)
    Call<Favourite_Root> fetchFavourites(@Field(Const.FAVOURITE_UID) String user_id);

    @FormUrlEncoded
    @POST(Const.TOKEN)
    Call<String> sendToken(@Field(Const.TOKEN_token) String token);
}
