/*
 * Runs RetrofitService calls synchronously with execute() against a local Backend HTTP server. The
 * tests check the reply bodies for sign-up and login, category and source lookups, favourites and
 * tokens. @Before starts a new Backend for every test, so its users, favourites and tokens begin
 * empty. It points the base_url property at that server before the service is fetched.
 */
package com.evvalio.story.creator.Retrofit;

import static org.junit.Assert.*;

import backend.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RetrofitServiceTest {
    RetrofitService service;

    @Before
    public void start() throws Exception {
        System.setProperty("base_url", new Backend().url);
        service = RetrofitClient.getService();
    }

    @Test
    public void registersAndVerifies() throws Exception {
        assertEquals("success", service.saveUser(Const.SAVE_USER, "Ann", "Lee", "555", "ann@x.test", "pw").execute().body());
        assertEquals("exists", service.saveUser(Const.SAVE_USER, "Bob", "Lee", "556", "ann@x.test", "x").execute().body());
        // Login returns the stored user in a one-element list only when the password matches. A
        // wrong password gives an empty list rather than an error.
        assertEquals("Ann", service.varifyUser(Const.VARIFY_USER, "ann@x.test", "pw").execute().body().getUser().get(0).getFirstname());
        assertTrue(service.varifyUser(Const.VARIFY_USER, "ann@x.test", "x").execute().body().getUser().isEmpty());
    }

    @Test
    public void fetchesCategoriesAndSources() throws Exception {
        // The Backend returns every category for this call, here two. The other two lookups keep
        // only the rows whose listed fields all equal the values sent, so exactly one row matches
        // each.
        assertEquals(2, service.fetchCategory_().execute().body().getCategory().size());
        var categories = service.fetchCategory("2").execute().body().getData();
        assertEquals(1, categories.size());
        assertEquals("School", categories.get(0).getCategory_Name());
        var sources = service.fetchsource("1", "2", "1", "11").execute().body().getData();
        assertEquals(1, sources.size());
        assertEquals("Katze", sources.get(0).getSource_Name());
    }

    @Test
    public void keepsFavourites() throws Exception {
        // Favourites are kept per user, the first argument being the user. User 1 gets frames 1
        // and 3 and user 2 gets frame 2. Removing frame 1 leaves user 1 with only frame 3, and
        // user 2's frame does not appear.
        service.addtofavourite("1", "1").execute();
        service.addtofavourite("1", "3").execute();
        service.addtofavourite("2", "2").execute();
        assertEquals("success", service.unfavourite("1", "1").execute().body());
        var favourites = service.fetchFavourites("1").execute().body().getFavourite();
        assertEquals(1, favourites.size());
        assertEquals("3", favourites.get(0).getId());
    }

    @Test
    public void storesToken() throws Exception {
        // The Backend just records the token and replies success.
        assertEquals("success", service.sendToken("token-1").execute().body());
    }
}
