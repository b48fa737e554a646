/** Stands in for a library's pipeline stage: what a stage owner's config names and a stage item carries. */
package pipeline

interface Stage
