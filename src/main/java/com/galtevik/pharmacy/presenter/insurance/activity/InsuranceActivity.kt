/*
 * Hosts the insurance navigation graph and picks its start screen from an intent extra.
 * goToInsurance stores a destination id under DIR_VALUE, and initOnCreate reads it back, falling
 * back to the insurance cards screen when it is absent. The graph receives the intent extras as
 * arguments, so a company put there reaches the start fragment.
 */
package com.galtevik.pharmacy.presenter.insurance.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.databinding.ActivityInsuranceBinding
import com.galtevik.pharmacy.presenter.insurance.domain.model.InsuranceCompany
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InsuranceActivity : Hilt_InsuranceActivity<ActivityInsuranceBinding>() {


    private lateinit var navController: NavController
    private lateinit var navGraph: NavGraph


    companion object {
        const val DIR_VALUE = "Dir"

        /**
         * Only an InsuranceCompany argument sets a destination. Any other type, or null, starts
         * the activity with empty extras, which opens the cards screen. A company id of 0 opens
         * the companies list. Any other id opens the types screen with the company attached under
         * insurance_company.
         */
        fun <T : Any?> goToInsurance(context: Context, data: T? = null) {
            val intent = Intent(context, InsuranceActivity::class.java)
            val args = Bundle()

            when (data) {
                is InsuranceCompany -> {
                    if (data.id == 0) {
                        args.putInt(DIR_VALUE, R.id.insuranceCompaniesFragment)
                    } else {
                        args.putInt(DIR_VALUE, R.id.insuranceTypesFragment)
                        args.putParcelable("insurance_company", data)
                    }
                }
            }

            intent.putExtras(args)
            context.startActivity(intent)
        }
    }


    override fun getViewBinding(): ActivityInsuranceBinding {
        return ActivityInsuranceBinding.inflate(layoutInflater)
    }

    override fun initOnCreate() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_host) as NavHostFragment
        navController = navHostFragment.navController
        navGraph = navHostFragment.navController.navInflater.inflate(R.navigation.insurance_nav)
        // -1 marks a missing extra, as in a launch that did not go through goToInsurance.
        val destination = intent.getIntExtra(DIR_VALUE, -1)
        if (destination == -1) {
            navGraph.setStartDestination(R.id.insuranceCardsFragment)
        } else {
            navGraph.setStartDestination(destination)
        }

        // setGraph runs only when the current destination differs from the chosen start, so a
        // controller already on that start destination is left unchanged.
        if (navController.currentDestination?.id != navGraph.startDestinationId)
            navController.setGraph(navGraph, intent.extras)
    }


}
