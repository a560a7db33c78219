/*
 * Declares an empty class with no members or behaviour.
 */
package com.galtevik.pharmacy.presenter.prescription.list

class PrescriptionViewHolder{
}
