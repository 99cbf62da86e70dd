/*
 * Drives MainViewModel against a Robolectric application, writing parking, favourite, distance and
 * place rows through its methods and reading them back through its observable lists. awaitValue
 * waits until a predicate holds on a list, and each assertion waits on the change its write should
 * cause, so it does not read the list from before that write. stopKoin after the test resets the
 * dependency container so another test can start it again.
 */
package com.raldevex.areafinder.livemaps.earthview.free.main

import android.app.Application
import com.raldevex.areafinder.livemaps.earthview.free.database.model.Distance
import com.raldevex.areafinder.livemaps.earthview.free.database.model.Favorite
import com.raldevex.areafinder.livemaps.earthview.free.database.model.Parking
import com.raldevex.areafinder.livemaps.earthview.free.ui.awaitValue
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MainViewModelTest {
    private val app = RuntimeEnvironment.getApplication() as Application

    @After
    fun tearDown() = stopKoin()

    @Test
    fun savesReadsUpdatesAndDeletesThroughTheViewModel() {
        val viewModel = MainViewModel(app)

        // a new database holds the seeded home and office places
        val seeded = viewModel.places.awaitValue { it.size == 2 }
        assertEquals(listOf("home", "office"), seeded.map { it.type })
        assertEquals(listOf("Home", "Work"), seeded.map { it.name })

        viewModel.insertParking(Parking("Level 2", "1 Main St", 51.5, -0.12))
        val parking = viewModel.parking.awaitValue { it.size == 1 }.single()
        assertEquals("1 Main St", parking.address)
        assertEquals(-0.12, parking.longitude, 0.0)

        viewModel.insertFavPlace(Favorite("Gym", "2 High St", "51.50", "-0.10"))
        val favorite = viewModel.favoritePlaces.awaitValue { it.size == 1 }.single()
        viewModel.updateFavPlace(favorite.copy(name = "New gym"))
        // The predicate waits for the name to move away from Gym; waiting for size 1 again could
        // return the list from before the update.
        assertEquals("New gym", viewModel.favoritePlaces.awaitValue { it.single().name != "Gym" }.single().name)

        viewModel.insertDistance(Distance("Walk", "12.00 km"))
        val distance = viewModel.distance.awaitValue { it.size == 1 }.single()
        assertEquals("12.00 km", distance.distance)
        viewModel.deleteDistance(distance)
        viewModel.distance.awaitValue { it.isEmpty() }

        val home = seeded.first()
        viewModel.updatePlace(home.copy(address = "3 Park Rd", latitude = "51.4", longitude = "-0.2"))
        val places = viewModel.places.awaitValue { it.first().address == "3 Park Rd" }
        // The edited home row keeps its id, so updatePlace changes the row in place rather than
        // adding a new one.
        assertEquals(home.id, places.first().id)
        // The seeded order puts home first and office last, so this deletes office and leaves only
        // home.
        viewModel.deletePlace(places.last())
        assertEquals(listOf("home"), viewModel.places.awaitValue { it.size == 1 }.map { it.type })
    }
}
